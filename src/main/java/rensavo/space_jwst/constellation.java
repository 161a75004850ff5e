/*
 * Finds which constellation a sky position lies in. _initialize reads the boundary rows into four
 * parallel arrays, where index i is the i-th row, and builds the abbreviation-to-name map, once
 * per object. _getconstellation precesses the point and scans those arrays in row order. It needs
 * _initialize first, since _abbr is null until then.
 */
package rensavo.space_jwst;

import anywheresoftware.b4a.BA;

// The IAU constellation of a J2000 position, by Roman (1987)'s boundaries for the equinox B1875.0,
// read from jwst.db (tables constbounds, in Roman's order, and constnames).
public class constellation {
public double[] _ralow = null;
public double[] _rahigh = null;
public double[] _declow = null;
public String[] _abbr = null;
public java.util.HashMap<String,String> _names = null;
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// _names is assigned only after both queries finish, so a load that throws midway leaves it null
// and the next call reads the tables again.
if (_names!=null) { 
return "";};
anywheresoftware.b4a.sql.SQL _sql = new anywheresoftware.b4a.sql.SQL();
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jwst.db",anywheresoftware.b4a.keywords.Common.False);
android.database.Cursor _c = _sql.ExecQuery("SELECT ra_low,ra_high,dec_low,abbr FROM constbounds ORDER BY rowid");
_ralow = new double[_c.getCount()];
_rahigh = new double[_ralow.length];
_declow = new double[_ralow.length];
_abbr = new String[_ralow.length];
for (int _i = 0;_c.moveToNext();_i++) {
_ralow[_i] = _c.getDouble(0);
_rahigh[_i] = _c.getDouble(1);
_declow[_i] = _c.getDouble(2);
_abbr[_i] = _c.getString(3);
}
_c.close();
java.util.HashMap<String,String> _n = new java.util.HashMap<String,String>();
_c = _sql.ExecQuery("SELECT abbr,name FROM constnames");
while (_c.moveToNext()) {
// A repeated abbr keeps the name from its last row.
_n.put(_c.getString(0),_c.getString(1));
}
_c.close();
_sql.Close();
_names = _n;
return "";
}
public String  _getconstellation(double _ra,double _dec,boolean _shortname) throws Exception{
// Precession J2000 -> B1875.0 (IAU 1976 angles; _t in Julian centuries, B1875.0 = JD 2405889.25855)
double _t = (2405889.258550475-2451545.0)/36525.0;
double _as = Math.PI/648000.0;
double _zeta = (2306.2181*_t+0.30188*_t*_t+0.017998*_t*_t*_t)*_as;
double _z = (2306.2181*_t+1.09468*_t*_t+0.018203*_t*_t*_t)*_as;
double _theta = (2004.3109*_t-0.42665*_t*_t-0.041833*_t*_t*_t)*_as;
double _a = Math.toRadians(_ra)+_zeta;
double _d = Math.toRadians(_dec);
double _x = Math.cos(_theta)*Math.cos(_d)*Math.cos(_a)-Math.sin(_theta)*Math.sin(_d);
double _y = Math.cos(_d)*Math.sin(_a);
double _w = Math.sin(_theta)*Math.cos(_d)*Math.cos(_a)+Math.cos(_theta)*Math.sin(_d);
// Java's % keeps the sign, so the +24 and the second %24 map the hour into [0,24): -1.5 becomes
// 22.5.
double _rah = ((Math.toDegrees(Math.atan2(_y,_x)+_z)/15.0)%24+24)%24;
double _ded = Math.toDegrees(Math.atan2(_w,Math.hypot(_x,_y)));
// Roman's rule: the first row whose R.A. band holds the point and whose lower Dec. is below it
for (int _i = 0;_i<_abbr.length;_i++) {
// The upper R.A. bound is exclusive, so a point exactly on ra_high falls to a later row.
if (_ralow[_i]<=_rah && _rah<_rahigh[_i] && _ded>=_declow[_i]) { 
if (_shortname) { 
return _abbr[_i];};
return _names.get(_abbr[_i]);};
}
// Empty when no row matches; the long-name branch gives null for an abbr that constnames lacks.
return "";
}
}
