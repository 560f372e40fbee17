// Stands in for the scheduler that OZServiceBootstrap starts and stops, which can't be had here.
package oz.scheduler.main;

public class OZScheduler
{
	private static boolean running;

	public static synchronized void main(String[] args) throws InterruptedException
	{
		if (args.length > 0 && args[0].equals("-k"))
		{
			running = false;
			OZScheduler.class.notifyAll();
			return;
		}
		if (running)
		{
			throw new IllegalStateException("OZScheduler already running");
		}
		System.out.println("OZScheduler running");
		running = true;
		while (running)
		{
			OZScheduler.class.wait();
		}
		System.out.println("OZScheduler stopped");
	}
}
