package app.scanner;

public class GlobalIdlingResource
{
	/**
	 * One shared counter for the whole process; every increment must be matched by exactly one
	 * decrement.
	 */
	private static final CounterIdlingResource globalResource = new CounterIdlingResource("GLOBAL");

	/**
	 * Decrements the counter by one.
	 * If the value of the counter is 0, the registered callback will be notified.
	 * <p>
	 * This method must be called after increment()
	 *
	 * @throws IllegalArgumentException If the counter gets corrupted
	 */
	public static void decrement()
	{
		globalResource.decrement();
	}

	/**
	 * Increments the counter by one.
	 */
	public static void increment()
	{
		globalResource.increment();
	}

}
