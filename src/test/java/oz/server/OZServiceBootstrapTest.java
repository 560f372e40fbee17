/*
 * Tests that each start command given to OZServiceBootstrap.main blocks until its stop command,
 * that a second start while running throws IOException, and that bad parameters end a child JVM
 * with status 1 or 2.
 */
package oz.server;

import static org.junit.Assert.*;

import org.junit.Test;

public class OZServiceBootstrapTest
{
	private void startThenStop(String start, String stop) throws Throwable
	{
		Thread started = new Thread(() ->
		{
			try
			{
				OZServiceBootstrap.main(new String[] { start });
			}
			catch (Throwable e)
			{
				throw new RuntimeException(e);
			}
		});
		started.start();
		// The half-second pause lets the start thread reach its blocking call before the checks
		// run.
		Thread.sleep(500);
		assertTrue(start + " returned before the stop", started.isAlive());
		assertThrows(java.io.IOException.class, () -> OZServiceBootstrap.main(new String[] { start }));
		OZServiceBootstrap.main(new String[] { stop });
		// The five-second limit means a failed stop fails the next assertion instead of hanging
		// the test.
		started.join(5000);
		assertFalse(stop + " left the server running", started.isAlive());
	}

	@Test
	public void serverStartsAndStops() throws Throwable
	{
		startThenStop("OZServerStart", "OZServerStop");
	}

	@Test
	public void schedulerStartsAndStops() throws Throwable
	{
		startThenStop("OZSchedulerStart", "OZSchedulerStop");
	}

	@Test
	public void pushServerStartsAndStops() throws Throwable
	{
		startThenStop("OZPushServerStart", "OZPushServerStop");
	}

	private int exitStatus(String... args) throws Exception
	{
		// A fresh JVM with this JVM's java binary and classpath is used so that the exit status
		// can be read.
		ProcessBuilder child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), OZServiceBootstrap.class.getName());
		child.command().addAll(java.util.Arrays.asList(args));
		return child.inheritIO().start().waitFor();
	}

	@Test
	public void parameterErrorsExit() throws Exception
	{
		// A command in the wrong case is expected to give status 1, and no command at all status
		// 2.
		assertEquals(1, exitStatus("ozserverstart"));
		assertEquals(2, exitStatus());
	}
}
