// Stand-in for Mojang's logging.
package com.mojang.logging;

import org.slf4j.*;

/**
 * Unlike Mojang's LogUtils, this routes the simple logger to standard output.
 */
public class LogUtils {
	static { System.setProperty("org.slf4j.simpleLogger.logFile", "System.out"); }

	public static Logger getLogger() { return LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName()); }
}
