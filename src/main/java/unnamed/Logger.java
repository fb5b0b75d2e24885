/*
 * Logs an error when code reaches a branch thought impossible.
 */
package unnamed;

import android.util.Log;

public final class Logger {
	public static void unreachable() {
		Log.e("Logger", "a branch that should not be reached was reached");
	}
}
