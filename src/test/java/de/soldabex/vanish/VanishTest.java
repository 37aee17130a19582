/*
 * Runs the stubbed server once on a scripted console session before all tests and checks its
 * captured output. System.in supplies the script, System.out is redirected into out, and
 * Bukkit.main returns only when input ends, so each test reads one finished transcript.
 */
package de.soldabex.vanish;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class VanishTest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void runServer() {
		System.setIn(new ByteArrayInputStream("join Ann\njoin Ben\nAnn /vanish\nping\njoin Cid\nAnn /vanish\nBen /vanish cid\nBen /vanish Eve\nquit Cid\njoin Dan\njoin Cid\n".getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[0]);
	}

	static void has(String... lines) {
		// String.matches must match a whole output line, so patterns pad with '.*'.
		for(String line : lines) Assert.assertTrue(line, out.toString().lines().anyMatch(l -> l.matches(line)));
	}

	@Test public void toggle() { has("Ben stops seeing Ann", "Ann < .*You're now vanished!", "Ben sees Ann", "Ann < .*You're no longer vanished."); }
	@Test public void other() { has("Ben < .*Cid.*is now vanished!", "Ben < .*Eve.*isn't online."); }
	@Test public void timer() { has("Cid stops seeing Ann"); }
	@Test public void ping() { has("ping lists Ben"); }
	@Test public void rejoin() { has("Dan stops seeing Cid", "Cid < .*immernoch im Vanish!"); Assert.assertFalse(out.toString().contains("Dan < §eCid joined")); }
}
