package app.scanner;

import androidx.test.espresso.IdlingResource;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * This idling resource is useful for waiting for parallel threads.
 * <p>
 * wait -> increment <br />
 * release -> decrement
 */
public final class CounterIdlingResource implements IdlingResource
{
	private final String name;
	private final AtomicInteger counter = new AtomicInteger(0);
	private volatile ResourceCallback callback;

	public CounterIdlingResource(String name)
	{
		this.name = Preconditions.checkNotNull(name);
	}

	/**
	 * Decrements the counter by one.
	 * If the value of the counter is 0, the registered callback will be notified.
	 * <p>
	 * This method must be called after increment()
	 *
	 * @throws IllegalArgumentException If the counter gets corrupted
	 */
	public void decrement()
	{
		// Notifies idle before checking for corruption, so the callback can fire only on the exact
		// zero transition.
		int number = counter.decrementAndGet();

		if (number == 0 && callback != null)
		{
			callback.onTransitionToIdle();
		}

		// A negative count means a decrement came without a matching increment. The counter stays
		// negative and the resource never reports idle again.
		if (number < 0)
		{
			throw new IllegalArgumentException("Counter has been corrupted!");
		}
	}

	/**
	 * Increments the counter by one.
	 */
	public void increment()
	{
		counter.getAndIncrement();
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public boolean isIdleNow()
	{
		return counter.get() == 0;
	}

	@Override
	public void registerIdleTransitionCallback(ResourceCallback callback)
	{
		this.callback = callback;
	}
}
