/*
 * Holds the executors the app uses for disk work, network work and main-thread work, created once
 * and exposed through getters. The package-visible constructor lets tests inject their own
 * executors.
 */
package app.scanner;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors
{
	private final Executor diskIO;
	private final Executor networkIO;
	private final Executor mainThread;

	@VisibleForTesting
	AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread)
	{
		this.diskIO = diskIO;
		this.networkIO = networkIO;
		this.mainThread = mainThread;
	}

	public Executor getDiskIO()
	{
		return diskIO;
	}

	public Executor getMainThread()
	{
		return mainThread;
	}

	public AppExecutors()
	{
		// Disk tasks run one at a time on a single thread, while network tasks share a pool of
		// three threads.
		this(new SingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
	}

	private static class MainThreadExecutor implements Executor
	{
		/**
		 * Posting through a Handler on the main looper queues each command to run later on the UI
		 * thread, in submission order.
		 */
		private Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(@NonNull Runnable command)
		{
			handler.post(command);
		}
	}
}
