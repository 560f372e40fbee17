// Stands in for the push server that OZServiceBootstrap starts and stops, which can't be had here.
package oz.push.server;

public class PServer
{
	private static boolean running;

	public static synchronized void main(String[] args) throws InterruptedException
	{
		if (running)
		{
			throw new IllegalStateException("PServer already running");
		}
		System.out.println("PServer running");
		running = true;
		while (running)
		{
			PServer.class.wait();
		}
		System.out.println("PServer stopped");
	}

	public static synchronized void stopForNTService()
	{
		running = false;
		PServer.class.notifyAll();
	}
}
