// Stand-in for the framework runtime: dates as milliseconds, read and formatted in the process's time zone and formats.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateTime {
	public static final long TicksPerSecond = 1000;
	private TimeZone zone = TimeZone.getDefault();
	private SimpleDateFormat dateFormat = new SimpleDateFormat(getDeviceDefaultDateFormat()), timeFormat = new SimpleDateFormat(getDeviceDefaultTimeFormat());

	public long getNow() {
		return System.currentTimeMillis();
	}

	/** Sets the process's time zone to a fixed offset in hours. */
	public void SetTimeZone(double offsetHours) {
		zone = new java.util.SimpleTimeZone((int) Math.round(offsetHours * 3600000), "GMT");
		dateFormat.setTimeZone(zone);
		timeFormat.setTimeZone(zone);
	}

	public double GetTimeZoneOffsetAt(long ticks) {
		return zone.getOffset(ticks) / 3600000.0;
	}

	public void setDateFormat(String pattern) {
		dateFormat.applyPattern(pattern);
	}

	public void setTimeFormat(String pattern) {
		timeFormat.applyPattern(pattern);
	}

	public String getDeviceDefaultDateFormat() {
		// Fixed in this stub, unlike B4A, which gives the device's own pattern; the same goes for
		// the time format.
		return "MM/dd/yyyy";
	}

	public String getDeviceDefaultTimeFormat() {
		return "HH:mm:ss";
	}

	public long DateParse(String date) throws java.text.ParseException {
		return dateFormat.parse(date).getTime();
	}

	private int get(long ticks, int field) {
		Calendar c = Calendar.getInstance(zone);
		c.setTimeInMillis(ticks);
		return c.get(field);
	}

	public int GetYear(long ticks) {
		return get(ticks, Calendar.YEAR);
	}

	public int GetMonth(long ticks) {
		return get(ticks, Calendar.MONTH) + 1;
	}

	public int GetDayOfMonth(long ticks) {
		return get(ticks, Calendar.DAY_OF_MONTH);
	}

	public int GetDayOfYear(long ticks) {
		return get(ticks, Calendar.DAY_OF_YEAR);
	}

	/** 1 is Sunday, 7 Saturday. */
	public int GetDayOfWeek(long ticks) {
		return get(ticks, Calendar.DAY_OF_WEEK);
	}

	public int GetHour(long ticks) {
		return get(ticks, Calendar.HOUR_OF_DAY);
	}

	public int GetMinute(long ticks) {
		return get(ticks, Calendar.MINUTE);
	}
}
