/*
 * Starts or stops one of three components, OZServer, OZScheduler or PServer, chosen by a single
 * command-line word. main matches args[0] against six fixed strings, builds a fresh instance and
 * calls the matching method. Start methods run the component's own main with no arguments and wrap
 * any failure in an IOException. Stop methods pause two seconds, request the stop and only log
 * failures. Every step writes timestamped start and end lines to standard output, and no state is
 * kept between calls.
 */
package oz.server;

public class OZServiceBootstrap
{

	public OZServiceBootstrap() throws java.io.IOException
	{
	}

	/**
	 * The end line prints only after PServer.main returns; if that call throws, the cause is
	 * wrapped in an IOException, which main prints and throws on.
	 */
	public void doStartPushServer() throws java.io.IOException
	{
		System.out
				.println(getDate() + "-OZServiceBootstrap instance: doStartPushServer() : start");

		try
		{
			oz.push.server.PServer.main(new String[0]);
		}
		catch (Exception ex)
		{
			System.out.println("doStartPushServer() error message :" + ex.getMessage());
			throw new java.io.IOException(ex);
		}
		System.out
				.println(getDate() + "-OZServiceBootstrap instance: doStartPushServer() : end");
		
	}

	public void doStartScheduler() throws java.io.IOException
	{
		System.out
				.println(getDate() + "-OZServiceBootstrap instance: doStartScheduler() : start");

		try
		{
			oz.scheduler.main.OZScheduler.main(new String[0]);
		}
		catch (Exception ex)
		{
			System.out.println("doStartScheduler() error message :" + ex.getMessage());
			throw new java.io.IOException(ex);
		}
		System.out
				.println(getDate() + "-OZServiceBootstrap instance: doStartScheduler() : end");
		
	}
	
	public void doStartServer()  throws java.io.IOException
	{
		System.out.println(getDate() + "-OZServiceBootstrap instance: doStartServer() : start");

		try
		{
			oz.server.OZServer.main(new String[0]);
		}
		catch (Exception ex)
		{
			System.out.println("doStartServer() error message :" + ex.getMessage());
			throw new java.io.IOException(ex);
			
		}
		System.out.println(getDate() + "-OZServiceBootstrap instance: doStartServer() : end");
		
	}

	public void doStopPushServer() throws java.io.IOException
	{
		System.out
				.println(getDate() + "-Bootstrap instance: doStopPushServer() : start");

		try
		{
			// The pause comes before the stop request. Any exception, including an interrupt
			// during the sleep, is logged and swallowed, so the end line still prints and no error
			// reaches main.
			Thread.sleep(2000);
			oz.push.server.PServer.stopForNTService();
		}
		catch (Exception ex)
		{
			System.out.println("doStopPushServer() error message :" + ex.getMessage());
		}
		System.out
				.println(getDate() + "-OZServiceBootstrap instance: doStopPushServer() : end.");
		
	}	
	public void doStopScheduler()  throws java.io.IOException
	{
		System.out.println(getDate() + "-OZServiceBootstrap instance: doStopScheduler() : start");

		try
		{
			Thread.sleep(2000);
			// The scheduler is stopped through its main entry point with the "-k" argument, since
			// the shown code calls no separate stop method for it.
			oz.scheduler.main.OZScheduler.main(new String[] { "-k" });
		}
		catch (Exception ex)
		{
			System.out.println("doStopScheduler() error message :" + ex.getMessage());
		}
		System.out
				.println(getDate() + "-OZServiceBootstrap instance: doStopScheduler() : end.");
		
	}	
	
	public void doStopServer()  throws java.io.IOException
	{
		System.out.println(getDate() + "-OZServiceBootstrap instance: doStopServer() : start");

		try
		{
			Thread.sleep(2000);
			oz.server.OZServer.stopForNTService();
		}
		catch (Exception ex)
		{
			System.out.println("doStopServer() error message :" + ex.getMessage());
		}
		System.out.println(getDate() + "-OZServiceBootstrap instance: doStopServer() : end");
		
	}
	
	private String getDate()
	{
		// A new formatter is built on each call, giving local 24-hour time to the second.
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
	}

	public static void main(String[] args) throws Throwable
	{
		try
		{
		
			if (args.length > 0)
			{
				// Matching is exact and case-sensitive, and only args[0] is read, so extra
				// arguments are ignored.
				if (args[0].equals("OZServerStart"))
				{
					OZServiceBootstrap boot = new OZServiceBootstrap();
					boot.doStartServer();

				}
				else if (args[0].equals("OZServerStop"))
				{
					OZServiceBootstrap boot = new OZServiceBootstrap();
					boot.doStopServer();

				}
				else if (args[0].equals("OZSchedulerStart"))
				{
					OZServiceBootstrap boot = new OZServiceBootstrap();
					boot.doStartScheduler();

				}
				else if (args[0].equals("OZSchedulerStop"))
				{
					OZServiceBootstrap boot = new OZServiceBootstrap();
					boot.doStopScheduler();

				}

				else if (args[0].equals("OZPushServerStart"))
				{
					OZServiceBootstrap boot = new OZServiceBootstrap();
					boot.doStartPushServer();

				}
				else if (args[0].equals("OZPushServerStop"))
				{
					OZServiceBootstrap boot = new OZServiceBootstrap();
					boot.doStopPushServer();

				}
				else
				{
					System.out.println("Invalid Paramter: " + args[0]);
					// An unrecognised first argument exits with status 1, a missing one with
					// status 2. Any Throwable caught below is printed and thrown on.
					System.exit(1);
				}

			}
			else
			{
				System.out.println("Parameter not found!!");
				System.exit(2);
			}
		}
		catch (Throwable e)
		{
			// The trace goes to standard output so it sits among the timestamped log lines.
			e.printStackTrace(System.out);
			throw e;
		}
	}
}
