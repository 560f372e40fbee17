// Stands in for the server that OZServiceBootstrap starts and stops, which can't be had here.
package oz.server;

public class OZServer
{
	private static boolean running;

	public static synchronized void main(String[] args) throws InterruptedException
	{
		if (running)
		{
			throw new IllegalStateException("OZServer already running");
		}
		System.out.println("OZServer running");
		running = true;
		while (running)
		{
			OZServer.class.wait();
		}
		System.out.println("OZServer stopped");
	}

	public static synchronized void stopForNTService()
	{
		running = false;
		OZServer.class.notifyAll();
	}
}
