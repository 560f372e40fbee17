// Stands in for the Windows service wrapper, which can't be had here: each line of standard
// input is a command, handed to OZServiceBootstrap on a thread of its own, all in one JVM.
public class ServiceHost
{
	public static void main(String[] args) throws java.io.IOException
	{
		java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
		{
			String[] command = { line };
			new Thread(() ->
			{
				try
				{
					oz.server.OZServiceBootstrap.main(command);
				}
				catch (Throwable e)
				{
					e.printStackTrace();
				}
			}).start();
		}
	}
}
