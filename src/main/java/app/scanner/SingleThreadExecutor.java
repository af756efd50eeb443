/*
 * Runs submitted commands one at a time, in submission order, on a single background thread owned
 * by this wrapper.
 */
package app.scanner;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SingleThreadExecutor implements Executor
{
	private final Executor executor;

	public SingleThreadExecutor()
	{
		this.executor = Executors.newSingleThreadExecutor();
	}

	@Override
	public void execute(@NonNull Runnable command)
	{
		executor.execute(command);
	}
}
