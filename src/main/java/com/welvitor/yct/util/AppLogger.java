/*
 * Wraps android.util.Log with one global switch, per-level switches and a shared tag, prefixing
 * each message with the caller name and ">>>>>>". The file variants ignore the logcat switches and
 * check only fileLogEnabled. They append a timestamped line to a per-day file in a year/month
 * folder tree on external storage, creating folder and file first when missing. Both public
 * switches start false, so nothing is output until a caller enables them.
 */
package com.welvitor.yct.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志操作类<br>
 * 
 *
 */
public class AppLogger {
	/**
	 * Shared by every level and by file output; setTag replaces it for all later calls.
	 */
	public static String TAG = "YCT";
	
	//总开关，设置为 false ，则不在后台输出日志<br>
	public static boolean logEnabled = false;
	
	//设置为true ，则把日志输出到文件<br>	
	public static boolean fileLogEnabled = false;
	
	/**
	 * These per-level flags only matter while logEnabled is true; file output ignores them.
	 */
	protected static boolean verboseEnabled = true;
	protected static boolean infoEnabled = true;
	protected static boolean debugEnabled = true;
	protected static boolean warnEnabled = true;
	protected static boolean errorEnabled = true;

	
	//文件输出时的目录<br>
	protected static final String LOG_DIR = Environment
			.getExternalStorageDirectory() + "/Logs/";
	/**
	 * Each level has its own subfolder; writeLog builds year/month/day paths beneath whichever one
	 * it is given.
	 */
	protected static final String VERBOSE_DIR = LOG_DIR+"verbose/";
	protected static final String INFO_DIR = LOG_DIR+"info/";
	protected static final String WARNING_DIR = LOG_DIR+"warning/";
	protected static final String ERROR_DIR = LOG_DIR+"error/";

	/**
	 * 输出 Verbose 级别日志
	 * @param sourceClassName
	 * @param description
	 */
	public static void logVerbose(final String sourceClassName,
			final String description) {

		// A null description drops the message; a null sourceClassName is still concatenated as
		// the text "null".
		if (description != null && description != null) {
			if (logEnabled && verboseEnabled) {
				Log.v(TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}

	/**
	 * 输出 Info 级别日志
	 * @param sourceClassName
	 * @param description
	 */
	public static void logInfo(final String sourceClassName,
			final String description) {
		if (description != null && description != null) {
			if (logEnabled && infoEnabled) {
				Log.i(TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}

	/**
	 * 输出 Debug 级别日志
	 * @param sourceClassName
	 * @param description
	 */
	public static void logDebug(final String sourceClassName,
			final String description) {

		if (description != null && description != null) {
			if (logEnabled && debugEnabled) {
				Log.d(TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}

	/**
	 * 输出 Warn 级别日志
	 * @param sourceClassName
	 * @param description
	 */
	public static void logWarn(final String sourceClassName,
			final String description) {
		if (description != null && description != null) {
			if (logEnabled && warnEnabled) {
				Log.w(TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}

	/**
	 * 输出 Error 级别日志
	 * @param sourceClassName
	 * @param description
	 */
	public static void logError(final String sourceClassName,
			final String description) {
		if (description != null && description != null) {
			if (logEnabled && errorEnabled) {
				Log.e(TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}

	/**
	 * 输出 Info 级别日志到文件
	 * @param sourceClassName
	 * @param description
	 */
	public static void logInfoToFile(final String sourceClassName,
			final String description) {
		if (description != null && description != null) {
			if (fileLogEnabled) {
				writeLog(INFO_DIR, TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}
	
	/**
	 * 输出 Debug 级别日志到文件
	 * @param sourceClassName
	 * @param description
	 */
	public static void logDebugToFile(final String sourceClassName,
			final String description) {
		if (description != null && description != null) {
			if (fileLogEnabled) {
				// Debug text goes to the INFO_DIR tree as well, so it shares one daily file with
				// logInfoToFile.
				writeLog(INFO_DIR, TAG, sourceClassName + ">>>>>>" + description);
			}
		}
	}
	/**
	 * 输出日志到文件
	 * 
	 * @param logType
	 * @param tag
	 * @param info
	 */
	public static void writeLog(String logType, String tag,
			String info) {

		// Reading the clock once keeps folder names, file name and line stamp consistent, even for
		// a call made across midnight.
		Date nowtime = new Date();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("",
				Locale.SIMPLIFIED_CHINESE);
		// One formatter is re-patterned step by step, giving logType + four-digit year folder +
		// two-digit month folder + two-digit day file ending in .log.
		simpleDateFormat.applyPattern("yyyy");
		String folder1 = logType + simpleDateFormat.format(nowtime) + "/";
		simpleDateFormat.applyPattern("MM");
		String folder2 = folder1 + simpleDateFormat.format(nowtime) + "/";
		simpleDateFormat.applyPattern("dd");
		String fileName = folder2 + simpleDateFormat.format(nowtime) + ".log";
		simpleDateFormat.applyPattern("[yyyy-MM-dd HH:mm:ss]");
		String date = simpleDateFormat.format(nowtime);

		// If the folder or file cannot be created, the FileOutputStream below throws and the
		// exception is only printed.
		File f = new File(fileName);
		if (!f.exists()) {
			ensureFileExists(fileName);
		}

		BufferedWriter out = null;

		try {
			// Append mode keeps the day's earlier lines; the writer uses the platform default
			// charset.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
					f, true)));

			out.write(date + " " + tag + " " + info + "\r\n");

		} catch (Exception e) {

			e.printStackTrace();

		} finally {

			try {
				// Closing flushes the buffered line; without it the write would be lost.
				if(out != null)
					out.close();
			} catch (IOException e) {

				e.printStackTrace();
			}

		}
	}

	/**
	 * 确保文件存在
	 * @param fileFullPath
	 */
	public static void ensureFileExists(String fileFullPath) {

		// The path must contain '/', otherwise lastIndexOf returns -1 and substring throws.
		String folderPath = fileFullPath.substring(0,
				fileFullPath.lastIndexOf("/"));
		File log = new File(fileFullPath);
		File f = new File(folderPath);
		if (!log.exists()) {
			// The mkdirs result is ignored; if the folder is still missing, createNewFile throws
			// an IOException, which is printed and swallowed.
			f.mkdirs();
			try {
				log.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 设置App Log TAG
	 * @param tagName
	 */
	public static void setTag(String tagName) {

		TAG = tagName;
	}
}
