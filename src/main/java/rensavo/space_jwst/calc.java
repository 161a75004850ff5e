/*
 * Creates the process-wide SQL and constellation objects in _process_globals, and turns a record's
 * UT date and time into days elapsed since launch; both instants are parsed by the one UTC
 * formatter, so their difference is plain milliseconds.
 */
package rensavo.space_jwst;

import anywheresoftware.b4a.BA;

public class calc {
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static rensavo.space_jwst.constellation _constellation = null;
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_constellation = new rensavo.space_jwst.constellation();
return "";
}
public static double  _elapsedtime(anywheresoftware.b4a.BA _ba,String _date,String _time) throws Exception{
// Days from the launch, 2021-12-25 12:20 UT, to a record's UT date and time, rounded half up to 2
// decimals. Its own format, as the widget's process sets no DateTime formats.
java.text.SimpleDateFormat _f = new java.text.SimpleDateFormat("yyyy-MMM-dd HH:mm",java.util.Locale.ENGLISH);
_f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
long _ms = _f.parse(_date+" "+_time).getTime()-_f.parse("2021-Dec-25 12:20").getTime();
// Exact decimal division, e.g. "2021-Dec-26 00:20" is 43200000 ms after the launch, which gives
// 0.50.
return new java.math.BigDecimal(_ms).divide(new java.math.BigDecimal(86400000L),2,java.math.RoundingMode.HALF_UP).doubleValue();
}
}
