/*
 * Works out which liturgical reading applies to one requested day and fetches its text.
 * _computeyearcalendar is the entry point: it computes Easter and the dates that hang on it, then
 * calls _computeadventdates, _computebaptismsunday and the week helpers, so every boundary field
 * is set before _computedatecode classifies the day. _computedatecode sorts the day into a period
 * and builds _resultcode, and sometimes _extracode, partly through _computedaystate.
 * _loadreadingtexts then turns those codes into HTML and plain text through the lecturas and
 * lecturastxt modules, and the Portuguese texts take over when the device language is "pt". All
 * results and intermediate values live in public static fields, so calls share one state, each run
 * overwrites it, and other modules read the outcome from these fields.
 */
package jalranor.com;

import anywheresoftware.b4a.BA;

public class calculofechas {
/**
 * Static instance through which the static methods reach the dateutils, lecturas, lecturastxt and
 * main module references held in its instance fields.
 */
private static calculofechas mostCurrent = new calculofechas();
/**
 * Boundary dates of the computed year, held as DateTime ticks and compared with the requested
 * date. Equality tests such as _date==_sacredheart match only when both sides carry the same time
 * of day.
 */
public static long _ashwednesday = 0L;
public static long _palmsunday = 0L;
public static long _ascension = 0L;
public static long _pentecost = 0L;
public static long _trinitysunday = 0L;
public static long _corpuschristi = 0L;
public static long _holythursday = 0L;
public static long _goodfriday = 0L;
public static long _holysaturday = 0L;
public static long _eastersunday = 0L;
public static long _preadvent = 0L;
public static long _baptismsunday = 0L;
public static long _quinquagesima = 0L;
public static long _pentecostmonday = 0L;
public static long _quinquagesimamonday = 0L;
public static long _adventstart = 0L;
public static long _yearstart = 0L;
public static long _nextyearstart = 0L;
public static long _decemberseventeenth = 0L;
public static long _yearend = 0L;
public static long _lentfirstsunday = 0L;
public static long _holymonday = 0L;
public static long _holytuesday = 0L;
public static long _holywednesday = 0L;
public static long _pentecostvigil = 0L;
public static long _sacredheart = 0L;
/**
 * Scratch weekday (1 is Sunday, 7 is Saturday) shared by _computebaptismsunday and
 * _computeadventdates; each of them overwrites the other's value.
 */
public static int _feastdayofweek = 0;
public static int _weeknumber = 0;
public static int _weeksafterpentecost = 0;
/**
 * Added to the weeks counted from Pentecost so that week numbers after Pentecost run up to a fixed
 * end; set by _computeweekoffset.
 */
public static int _weekoffset = 0;
/**
 * Scratch result of dateutils._periodbetweenindays, replaced by every day count in this module;
 * only its Days field is read.
 */
public static b4a.example.dateutils._period _period = null;
public static int _eastermonth = 0;
public static int _easterday = 0;
public static int _holyfamilyday = 0;
/**
 * Code of the main reading. It is either a text key such as "nv06", "cu012" or "ad24", or a number
 * built as _cycleoffset + _categorycode + _categoryindex.
 */
public static String _resultcode = "";
public static String _cycleletter = "";
public static String _readinghtml = "";
public static String _readingplaintext = "";
/**
 * Thousands added to numeric codes: 0 for cycle A, 1000 for B and 2000 for C, so the same category
 * and index give three different codes.
 */
public static int _cycleoffset = 0;
/**
 * Hundreds part and index within the category for numeric codes; e.g. cycle B (1000) with category
 * 400 and index 5 gives "1405".
 */
public static int _categorycode = 0;
public static int _categoryindex = 0;
/**
 * Second code whose text _loadreadingtexts appends after the main reading, used only while
 * _hasextra is True.
 */
public static String _extracode = "";
public static boolean _hasextra = false;
/**
 * Period of the requested date, 1 to 8 in calendar order from 1 January; set by _computedatecode
 * and read by _setcycleletter.
 */
public static int _periodtype = 0;
/**
 * Text found for the month and day alone, apart from the computed code; _alternateexists is True
 * when its HTML is non-empty.
 */
public static boolean _alternateexists = false;
public static String _alternatehtml = "";
public static String _alternateplaintext = "";
/**
 * Language part of the device locale, taken from main's _localeparts[0]; "pt" switches to the
 * Portuguese texts.
 */
public static String _idioma = "";
/**
 * The methods below use _dateutils, _lecturas, _lecturastxt and _main from these references,
 * always through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public jalranor.com.main _main = null;
public jalranor.com.lecturas _lecturas = null;
public jalranor.com.muestralectura _muestralectura = null;
public jalranor.com.lecturastxt _lecturastxt = null;
public jalranor.com.lecturamanual _lecturamanual = null;
public jalranor.com.ayuda _ayuda = null;
public jalranor.com.creditos _creditos = null;
public jalranor.com.config _config = null;
public jalranor.com.lecturamanualrestosemana _lecturamanualrestosemana = null;
public jalranor.com.statemanager _statemanager = null;
public jalranor.com.lecturamanualdominical _lecturamanualdominical = null;

public calculofechas() {
}
/**
 * A code module has no instance object to hand out, so this always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Picks the reading cycle (A, B or C) of the year; from Advent on the next year's cycle applies.
public static String  _setcycleletter(anywheresoftware.b4a.BA _ba,int _year,int _periodtype) throws Exception{
// Periods 6, 7 and 8 run from the First Sunday of Advent to year end; e.g. a day in period 6 of
// 2024 uses 2025.
if (_periodtype>=6) { 
_year = (int) (_year+1);
 };
// 2023 % 3 = 1 gives A, 2024 % 3 = 2 gives B and 2025 % 3 = 0 gives C.
if (_year%3==0) { 
_cycleletter = "C";
_cycleoffset = (int) (2000);
 }else if(_year%3==1) { 
_cycleletter = "A";
_cycleoffset = (int) (0);
 }else {
_cycleletter = "B";
_cycleoffset = (int) (1000);
 };
return "";
}
/**
 * Classifies one day of the year whose boundaries _computeyearcalendar has already set, and leaves
 * its reading codes in _resultcode, _extracode and _hasextra.
 */
public static String  _computedatecode(anywheresoftware.b4a.BA _ba,int _month,int _day,int _year) throws Exception{
int _week = 0;
String _weekstring = "";
long _date = 0L;
int _dayofweek = 0;
// Parsed day-first with the "dd/MM/yyyy" format that _computeyearcalendar sets before it calls
// here, so this method depends on running after it.
_date = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_day)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_year));
// Liturgical period the date falls in
if (_date>=_yearstart && _date<_baptismsunday) { 
_periodtype = (int) (1);
 }else if(_date>=_baptismsunday && _date<_ashwednesday) { 
_periodtype = (int) (2);
 }else if(_date>=_ashwednesday && _date<_palmsunday) { 
_periodtype = (int) (3);
 }else if(_date>=_palmsunday && _date<_pentecost) { 
_periodtype = (int) (4);
 }else if(_date>=_pentecost && _date<_adventstart) { 
_periodtype = (int) (5);
 }else if(_date>=_adventstart && _date<_decemberseventeenth) { 
_periodtype = (int) (6);
 }else if(_date>=_decemberseventeenth && _date<_yearend) { 
_periodtype = (int) (7);
 }else if(_date>=_yearend && _date<=_nextyearstart) { 
_periodtype = (int) (8);
 };
// Called once the period is known because the cycle moves to the next year from period 6 on;
// _computedaystate later reads the _cycleoffset set here.
_setcycleletter(_ba,_year,_periodtype);
// Cleared first because _computedaystate builds a numeric code only while _resultcode is still
// empty.
_resultcode = "";
// Weekdays get a code from their period; Sundays are handled by computeDayState
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)>1) { 
// Monday to Saturday only; GetDayOfWeek returns 1 for Sunday.
switch (_periodtype) {
case 1: {
// Days before Baptism Sunday use their day of month; e.g. 3 January gives "nv03" and 11 January
// gives "nv11".
_resultcode = "nv0"+BA.NumberToString(_day);
if (_day>9) { 
_resultcode = "nv"+BA.NumberToString(_day);
 };
// A weekday 6 January takes the fixed code "107" with no cycle offset; on a Sunday,
// _computedaystate gives it _cycleoffset + 107 instead.
if ((_resultcode).equals("nv06")) { 
_resultcode = "107";
 };
 break; }
case 2: {
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_baptismsunday,_date);
// Whole weeks since Baptism Sunday, plus one. E.g. a Tuesday 10 days after it: 10 / 7 = 1 gives
// week 2 and day 3 - 2 = 1, so an odd year yields "oi021" and "ox021e".
_week = (int) ((int) (_period.Days/(double)7)+1);
// Shifts the weekday so that Monday is 0 and Saturday is 5.
_dayofweek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)-2);
_hasextra = anywheresoftware.b4a.keywords.Common.True;
// Even years use the "op" texts and odd years use "oi"; both share the "ox" extra code.
if (_year%2==0) { 
_resultcode = "op";
 }else {
_resultcode = "oi";
 };
if (_week<10) { 
_weekstring = "0"+BA.NumberToString(_week);
 };
_resultcode = _resultcode+_weekstring+BA.NumberToString(_dayofweek);
_extracode = "ox"+_weekstring+BA.NumberToString(_dayofweek)+"e";
 break; }
case 3: {
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_ashwednesday,_date);
// Ash Wednesday to the following Saturday (0 to 3 days) keep week 0 and count from Wednesday,
// giving "cu000" to "cu003".
if (_period.Days<=3) { 
_dayofweek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)-4);
 }else {
// Adding 3 makes each later Monday start a new week. The Monday 5 days after Ash Wednesday gives 8
// / 7 = 1, "cu010"; the Monday 12 days after gives 15 / 7 = 2, "cu020".
_week = (int) ((_period.Days+3)/(double)7);
_dayofweek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)-2);
 };
_resultcode = "cu";
_weekstring = BA.NumberToString(_week);
if (_week<10) { 
_weekstring = "0"+BA.NumberToString(_week);
 };
_resultcode = _resultcode+_weekstring+BA.NumberToString(_dayofweek);
 break; }
case 4: {
// Holy Week and Easter-season weekdays get their codes from the date tests in _computedaystate.
_computedaystate(_ba,_date);
 break; }
case 5: {
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_pentecost,_date);
// Pentecost Monday is 1 day on, so 1 / 7 = 0 and it takes week _weekoffset; with _weekoffset 7 in
// an even year it gives "op070".
_week = (int) ((_period.Days)/(double)7);
_week = (int) (_week+_weekoffset);
_dayofweek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)-2);
_hasextra = anywheresoftware.b4a.keywords.Common.True;
if (_year%2==0) { 
_resultcode = "op";
 }else {
_resultcode = "oi";
 };
// Only weeks below 10 are zero-padded; a Thursday of week 12 in an odd year gives "oi123".
_weekstring = BA.NumberToString(_week);
if (_week<10) { 
_weekstring = "0"+BA.NumberToString(_week);
 };
_resultcode = _resultcode+_weekstring+BA.NumberToString(_dayofweek);
_extracode = "ox"+_weekstring+BA.NumberToString(_dayofweek)+"e";
// _sacredheart is always a Friday, so it is only reached through this weekday branch. It
// replaces the ordinary code with a numeric one and drops the extra reading.
if (_date==_sacredheart) { 
_categorycode = (int) (300);
_categoryindex = (int) (2);
// E.g. cycle B gives 1000 + 300 + 2 = "1302".
_resultcode = BA.NumberToString(_cycleoffset+_categorycode+_categoryindex);
_hasextra = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 6: {
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_adventstart,_date);
// Adding 7 starts the count at week 1: the Monday after the First Sunday of Advent is 1 day on,
// and (1 + 7) / 7 = 1 gives "ad010". The period ends before 17 December, so the week stays one
// digit.
_week = (int) ((_period.Days+7)/(double)7);
_dayofweek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)-2);
_resultcode = "ad0"+BA.NumberToString(_week)+BA.NumberToString(_dayofweek);
 break; }
case 7: {
// 17 to 23 December use their day of month, "ad17" to "ad23".
_resultcode = "ad"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_date));
 break; }
case 8: {
// 24 December to year end, including Christmas and the days after it, go to _computedaystate.
_computedaystate(_ba,_date);
 break; }
default:
 break;
}
;
 }else {
// Every Sunday, whatever its period, is coded by _computedaystate.
_computedaystate(_ba,_date);
 };
return "";
}
// Builds the code of Sundays and special days from cycle offset, category code and index.
public static String  _computedaystate(anywheresoftware.b4a.BA _ba,long _date) throws Exception{
// The tests below run in sequence without returning early, so when two ranges match the same date
// the later assignment wins. A text code put in _resultcode wins over any category set later,
// because the numeric code is built only when _resultcode is empty.
int _day = 0;
int _dayofweek = 0;
int _month = 0;
int _baptismdayofmonth = 0;
int _baptismdayofweek = 0;
int _baptismmonth = 0;
int _easterdayofmonth = 0;
int _easterdayofweek = 0;
int _eastermonthofyear = 0;
int _preadventday = 0;
int _preadventdayofweek = 0;
int _preadventmonth = 0;
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_date);
_dayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date);
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_date);
// A Sunday 1 January keeps the text code "nv01"; a weekday 1 January gets the same code in
// _computedatecode.
if (_day==1 && _dayofweek==1 && _month==1) { 
_resultcode = "nv01";
 };
// A Sunday from 2 to 5 January gets category 100 with index 6, and a Sunday 6 January gets index
// 7, e.g. "2107" in cycle C.
if (_day>=2 && _day<=5 && _dayofweek==1 && _month==1) { 
_categoryindex = (int) (6);
_categorycode = (int) (100);
 }else if(_day==6 && _month==1) { 
_categoryindex = (int) (7);
_categorycode = (int) (100);
 };
_baptismdayofmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baptismsunday);
_baptismdayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baptismsunday);
_baptismmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baptismsunday);
// Baptism Sunday itself gets 400 + 0, e.g. "400" in cycle A.
if (_day==_baptismdayofmonth && _month==_baptismmonth && _dayofweek==1) { 
_categorycode = (int) (400);
_categoryindex = (int) (0);
 };
// Later Sundays up to and including Easter - 49 count whole weeks from Baptism Sunday; 14 days on
// gives index 2, "1402" in cycle B.
if (_date>_baptismsunday && _date<_quinquagesimamonday) { 
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_baptismsunday,_date);
_categorycode = (int) (400);
_categoryindex = (int) (_period.Days/(double)7);
 };
// _lentfirstsunday has index 0, and Palm Sunday, 35 days later, gets index 5.
if (_date>=_lentfirstsunday && _date<_holythursday) { 
// The index is whole weeks since the first Sunday of Lent; e.g. 14 days on gives 502 in cycle A.
// Holy Monday to Wednesday also fall in this range but keep the "ps" codes set just below.
_categorycode = (int) (500);
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_lentfirstsunday,_date);
_categoryindex = (int) (_period.Days/(double)7);
 };
// Holy Monday to Wednesday get the fixed text codes "ps000" to "ps002", whatever the cycle.
if (_date>=_holymonday && _date<_holytuesday) { 
_resultcode = "ps000";
 };
if (_date>=_holytuesday && _date<_holywednesday) { 
_resultcode = "ps001";
 };
if (_date>=_holywednesday && _date<_holythursday) { 
_resultcode = "ps002";
 };
// Holy Thursday, Good Friday and Holy Saturday take 201, 202 and 203 plus the cycle offset.
if (_date>=_holythursday && _date<_goodfriday) { 
_categorycode = (int) (200);
_categoryindex = (int) (1);
 };
if (_date>=_goodfriday && _date<_holysaturday) { 
_categorycode = (int) (200);
_categoryindex = (int) (2);
 };
if (_date>=_holysaturday && _date<_eastersunday) { 
_categorycode = (int) (200);
_categoryindex = (int) (3);
 };
_easterdayofmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_eastersunday);
_easterdayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_eastersunday);
_eastermonthofyear = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_eastersunday);
// Easter Sunday is matched by its day, weekday and month and gets index 4, e.g. "204" in cycle A.
if (_day==_easterdayofmonth && _dayofweek==_easterdayofweek && _month==_eastermonthofyear) { 
_categorycode = (int) (200);
_categoryindex = (int) (4);
 };
if (_date>_eastersunday && _date<_pentecostmonday && _dayofweek==1) { 
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_eastersunday,_date);
_categorycode = (int) (200);
// Sundays of Easter count on from 4: the next Sunday, 7 days on, gives 4 + 1 = 5, and Easter + 42
// gives 10.
_categoryindex = (int) ((4+(_period.Days/(double)7)));
// Pentecost (Easter + 49) would get 11 here and is moved to 13.
if (_date==_pentecost) { 
_hasextra = anywheresoftware.b4a.keywords.Common.True;
_categorycode = (int) (200);
_categoryindex = (int) (13);
 };
 };
if (_date>_eastersunday && _date<_pentecostmonday && _dayofweek!=1) { 
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_eastersunday,_date);
// Easter weekdays: the week is whole weeks since Easter plus one, and the day is the weekday - 2.
// The Monday after Easter gives Floor(1 / 7 + 1) = 1 and "ps010".
_resultcode = "ps0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_period.Days/(double)7+1))+BA.NumberToString(_dayofweek-2);
// The Saturday before Pentecost (Easter + 48) keeps "ps075" as its main code, because 48 / 7 + 1
// floors to 7 and Saturday gives 5. It also adds a numeric extra code, e.g. "1212" in cycle B.
if (_date==_pentecostvigil) { 
_hasextra = anywheresoftware.b4a.keywords.Common.True;
_categorycode = (int) (200);
_categoryindex = (int) (12);
_extracode = BA.NumberToString(_cycleoffset+_categorycode+_categoryindex);
 };
 };
// For 2024 (_weekoffset 7), the Sunday 181 days after _pentecostmonday gives 7 + 25 = 32. _preadvent
// is fixed to 33 below, and Easter + 56 and + 63 are replaced by 300 and 301.
if (_date>=_pentecostmonday && _date<_preadvent) { 
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_pentecostmonday,_date);
_categorycode = (int) (400);
// Sundays in this range are 6, 13, 20 … days after Pentecost Monday, so the first gets index
// _weekoffset and each later one adds 1.
_categoryindex = (int) (_weekoffset+(_period.Days/(double)7));
if (_date==_trinitysunday) { 
_categorycode = (int) (300);
_categoryindex = (int) (0);
 };
if (_date==_corpuschristi) { 
_categorycode = (int) (300);
_categoryindex = (int) (1);
 };
 };
_preadventday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_preadvent);
_preadventdayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_preadvent);
_preadventmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_preadvent);
// _preadvent, the Sunday before Advent, always gets index 33, e.g. "2433" in cycle C.
if (_day==_preadventday && _dayofweek==_preadventdayofweek && _month==_preadventmonth) { 
_categorycode = (int) (400);
_categoryindex = (int) (33);
 };
// Advent Sundays count whole weeks from the First Sunday with category 0, so the code is the
// offset plus 0 to 3. Period 6 already uses the next year's cycle, so the First Sunday gives e.g.
// "1000" when that cycle is B.
if (_date>=_adventstart && _date<_yearend) { 
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_adventstart,_date);
_categorycode = (int) (0);
_categoryindex = (int) ((_period.Days/(double)7));
 };
// A Sunday 24 December falls after _yearend, so it gets index 3 here directly; on any weekday it
// keeps the text code "ad24". Both cases add the extra code "101", with no cycle offset.
if (_day==24 && _dayofweek==1 && _month==12) { 
_categorycode = (int) (0);
_categoryindex = (int) (3);
_hasextra = anywheresoftware.b4a.keywords.Common.True;
_extracode = BA.NumberToString((int) (101));
 }else if(_day==24 && _dayofweek!=1 && _month==12) { 
_resultcode = "ad24";
_hasextra = anywheresoftware.b4a.keywords.Common.True;
_extracode = BA.NumberToString((int) (101));
 }else if(_day==25 && _month==12) { 
// Christmas Day takes 103 plus the cycle offset.
_categorycode = (int) (100);
_categoryindex = (int) (3);
 };
// _holyfamilyday is the day of the Sunday after Christmas, or 30 when Christmas is a Sunday. That day
// gets 104; the other days from 26 to 31 get nv26 to nv31.
if (_month==12 && _day>25 && _day!=_holyfamilyday) { 
// E.g. with _holyfamilyday 29, the 27th gives "nv27" while the 29th gets 104 plus the offset.
_resultcode = "nv"+BA.NumberToString(_day);
 }else if(_month==12 && _day>25 && _day==_holyfamilyday) { 
_categorycode = (int) (100);
_categoryindex = (int) (4);
 };
// Falls back to the numeric code only when no text code was chosen above.
if ((_resultcode).equals("")) { 
_resultcode = BA.NumberToString(_cycleoffset+_categorycode+_categoryindex);
 };
return "";
}
// Sunday following January 6
public static String  _computebaptismsunday(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
// Day-first parse that relies on the format set in _computeyearcalendar, so the string means 6
// January.
_feastdayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.DateParse("06/01/"+BA.NumberToString(_year)));
// Adds 8 minus the weekday of 6 January. A Sunday adds 7, so 6 January on a Sunday moves to 13
// January; Monday adds 6, and so on down to Saturday, which adds 1.
switch (_feastdayofweek) {
case 1:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (7));
 break;
case 2:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (6));
 break;
case 3:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (5));
 break;
case 4:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (4));
 break;
case 5:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (3));
 break;
case 6:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (2));
 break;
default:
_baptismsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (1),(int) (6)),(int) (0),(int) (0),(int) (1));
 break;
}
;
return "";
}
/**
 * Counts weeks between two dates after dropping 3 days. Called with Baptism Sunday and Ash
 * Wednesday, which lies 3 days past a Sunday, so e.g. 59 days give (59 - 3) / 7 = 8.
 */
public static String  _computeweeknumber(anywheresoftware.b4a.BA _ba,long _startdate,long _enddate) throws Exception{
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_startdate,_enddate);
_weeknumber = (int) ((_period.Days-3)/(double)7);
return "";
}
public static String  _computeweekoffset(anywheresoftware.b4a.BA _ba,long _startdate,long _enddate) throws Exception{
_period = mostCurrent._dateutils._periodbetweenindays(_ba,_startdate,_enddate);
_weeksafterpentecost = (int) (_period.Days/(double)7);
// _pentecost and _preadvent are both Sundays, so the gap is a whole k weeks. 34 - k makes the last
// Sunday before _preadvent get index 32 in _computedaystate; e.g. k = 27 gives 7.
_weekoffset = (int) (34-_weeksafterpentecost);
return "";
}
public static String  _computeadventdates(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
// Here _feastdayofweek holds the weekday of 25 December.
_feastdayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.DateParse("25/12/"+BA.NumberToString(_year)));
// Each branch steps back to a Sunday. The First Sunday of Advent is 28 days before Christmas when
// Christmas is a Sunday, and 20 + weekday days before otherwise; _preadvent is always 7 days
// earlier. E.g. Christmas on a Wednesday (4) gives 1 December, 24 November and day 29.
switch (_feastdayofweek) {
case 1:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-35));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-28));
_holyfamilyday = (int) (30);
 break;
case 2:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-29));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-22));
_holyfamilyday = (int) (31);
 break;
case 3:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-30));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-23));
_holyfamilyday = (int) (30);
 break;
case 4:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-31));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-24));
_holyfamilyday = (int) (29);
 break;
case 5:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-32));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-25));
_holyfamilyday = (int) (28);
 break;
case 6:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-33));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-26));
_holyfamilyday = (int) (27);
 break;
default:
_preadvent = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-34));
_adventstart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,(int) (12),(int) (25)),(int) (0),(int) (0),(int) (-27));
_holyfamilyday = (int) (26);
 break;
}
;
return "";
}
/**
 * Entry point. It resets the reading outputs, computes the boundary dates of _year, then codes
 * _day/_month of that same year and loads its texts.
 */
public static String  _computeyearcalendar(anywheresoftware.b4a.BA _ba,int _year,int _month,int _day) throws Exception{
int _golden_n = 0;
int _century = 0;
int _yearofcentury = 0;
int _centurycorrection = 0;
int _metoniccyclecorrection = 0;
int _daystosunday = 0;
int _monthdaysum = 0;
// _hasextra starts False here; only _computedatecode or _computedaystate turn it on.
_readinghtml = "";
_hasextra = anywheresoftware.b4a.keywords.Common.False;
_alternatehtml = "";
_alternateplaintext = "";
_alternateexists = anywheresoftware.b4a.keywords.Common.False;
// Gregorian computus for the date of Easter Sunday
_golden_n = (int) (_year%19);
// The (int) casts truncate, which equals floor division for positive years. For 2024: _golden_n
// 10, _century 20, _yearofcentury 24, _centurycorrection 0.
_century = (int) (_year/(double)100);
_yearofcentury = (int) (_year%100);
_centurycorrection = (int) (_century%4);
// For 2024: (20 + 190 - 5 - 6 + 15) % 30 = 214 % 30 = 4.
_metoniccyclecorrection = (int) ((_century+_golden_n*19-(int) (_century/(double)4)-(int) ((_century-(int) ((_century+8)/(double)25)+1)/(double)3)+15)%30);
// For 2024: (12 + 32 - 4 - 0) % 7 = 5. The sum cannot go negative, because the subtracted terms
// are at most 29 and 3, so % yields 0 to 6.
_daystosunday = (int) (((int) (_yearofcentury/(double)4)*2+(_centurycorrection*2+32)-_metoniccyclecorrection-_yearofcentury%4)%7);
// For 2024: (10 + 44 + 110) / 451 = 0, so 4 + 5 + 114 = 123.
_monthdaysum = (int) (_metoniccyclecorrection+_daystosunday-(int) ((_golden_n+_metoniccyclecorrection*11+_daystosunday*22)/(double)451)*7+114);
// 123 / 31 = 3 and 123 % 31 + 1 = 31, so Easter 2024 is 31 March.
_eastermonth = (int) (_monthdaysum/(double)31);
_easterday = (int) (_monthdaysum%31+1);
// Sets the app-wide DateTime format. Every DateParse in this module uses day-first strings,
// including those in _computedatecode, _computebaptismsunday and _computeadventdates.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_eastersunday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_easterday)+"/"+BA.NumberToString(_eastermonth)+"/"+BA.NumberToString(_year));
// Holy Monday to Holy Saturday lie 6 to 1 days before Easter Sunday.
_holymonday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-6));
_holytuesday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-5));
_holywednesday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-4));
_holythursday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-3));
_goodfriday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-2));
_holysaturday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-1));
_yearstart = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+BA.NumberToString(_year));
_nextyearstart = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+BA.NumberToString((_year+1)));
_decemberseventeenth = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("17/12/"+BA.NumberToString(_year));
// 23 December at 23:59 rather than midnight, so 23 December itself still lies before it and 24
// December after it.
_yearend = mostCurrent._dateutils._setdateandtime(_ba,_year,(int) (12),(int) (23),(int) (23),(int) (59),(int) (0));
// All dates here are offsets from Easter Sunday, so their weekdays never change. _ashwednesday
// (-46) is a Wednesday, _quinquagesimamonday (-48) a Monday, _quinquagesima (-49) and _lentfirstsunday
// (-42) Sundays, _pentecostmonday (+50) the Monday after _pentecost, and _sacredheart (+68) a
// Friday.
_ashwednesday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-46));
// Ends the Sunday count after Baptism Sunday in _computedaystate, so Easter - 49 is the last
// Sunday counted there.
_quinquagesimamonday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-48));
_lentfirstsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-42));
_quinquagesima = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-49));
_palmsunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (-7));
_ascension = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (42));
_pentecostvigil = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (48));
_pentecost = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (49));
_pentecostmonday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (50));
_trinitysunday = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (56));
_corpuschristi = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (63));
_sacredheart = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._dateutils._setdate(_ba,_year,_eastermonth,_easterday),(int) (0),(int) (0),(int) (68));
// Order matters: _computeweekoffset needs _preadvent from _computeadventdates, _computeweeknumber
// needs _baptismsunday, and _computedatecode needs every boundary before it classifies the date.
_computeadventdates(_ba,_year);
_computebaptismsunday(_ba,_year);
_computeweeknumber(_ba,_baptismsunday,_ashwednesday);
_computeweekoffset(_ba,_pentecost,_preadvent);
_computedatecode(_ba,_month,_day,_year);
// Runs after _computedatecode because it reads _resultcode, _extracode and _hasextra.
_loadreadingtexts(_ba);
// Looks up a reading by month and day strings such as "12" and "8", apart from the liturgical
// code.
_alternatehtml = mostCurrent._lecturas._textfordate(_ba,BA.NumberToString(_month),BA.NumberToString(_day));
_alternateplaintext = mostCurrent._lecturastxt._textfordate(_ba,BA.NumberToString(_month),BA.NumberToString(_day));
if ((_alternatehtml).equals("") == false) { 
_alternateexists = anywheresoftware.b4a.keywords.Common.True;
 };
_idioma = mostCurrent._main._localeparts[(int) (0)];
if ((_idioma).equals("pt")) { 
// For Portuguese, _alternateexists reflects only the Portuguese text, so it ends False when only the
// default text exists.
_alternatehtml = "";
_alternateplaintext = "";
_alternateexists = anywheresoftware.b4a.keywords.Common.False;
_alternatehtml = mostCurrent._lecturas._textfordatept(_ba,BA.NumberToString(_month),BA.NumberToString(_day));
_alternateplaintext = mostCurrent._lecturastxt._textfordatept(_ba,BA.NumberToString(_month),BA.NumberToString(_day));
if ((_alternatehtml).equals("") == false) { 
_alternateexists = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Turns _resultcode, plus _extracode when _hasextra is set, into HTML through lecturas and plain
 * text through lecturastxt, placing the extra text after the main one.
 */
public static String  _loadreadingtexts(anywheresoftware.b4a.BA _ba) throws Exception{
String _readinghtmlpt = "";
String _readingplaintextpt = "";
// Read again here, so the language is current even when this method is called without
// _computeyearcalendar.
_idioma = mostCurrent._main._localeparts[(int) (0)];
anywheresoftware.b4a.keywords.Common.Log("IdiomaDispositivo: "+_idioma);
_readinghtml = mostCurrent._lecturas._textforcode(_ba,_resultcode);
if (_hasextra) { 
_readinghtml = _readinghtml+mostCurrent._lecturas._textforcode(_ba,_extracode);
 };
_readingplaintext = mostCurrent._lecturastxt._textforcode(_ba,_resultcode);
if (_hasextra) { 
_readingplaintext = _readingplaintext+mostCurrent._lecturastxt._textforcode(_ba,_extracode);
 };
// For "pt" the same lookups run against the Portuguese tables; for other languages these locals
// stay empty.
if ((_idioma).equals("pt")) { 
_readinghtmlpt = mostCurrent._lecturas._textforcodept(_ba,_resultcode);
if (_hasextra) { 
_readinghtmlpt = _readinghtmlpt+mostCurrent._lecturas._textforcodept(_ba,_extracode);
 };
_readingplaintextpt = mostCurrent._lecturastxt._textforcodept(_ba,_resultcode);
if (_hasextra) { 
_readingplaintextpt = _readingplaintextpt+mostCurrent._lecturastxt._textforcodept(_ba,_extracode);
 };
 };
// The Portuguese texts replace both readings only when the Portuguese HTML is non-empty;
// otherwise the default-language readings stay.
if ((_readinghtmlpt).equals("") == false) { 
_readinghtml = _readinghtmlpt;
_readingplaintext = _readingplaintextpt;
 };
return "";
}
/**
 * Resets the shared static state to its starting values; _period gets a new empty object rather
 * than null.
 */
public static String  _process_globals() throws Exception{
_ashwednesday = 0L;
_palmsunday = 0L;
_ascension = 0L;
_pentecost = 0L;
_trinitysunday = 0L;
_corpuschristi = 0L;
_holythursday = 0L;
_goodfriday = 0L;
_holysaturday = 0L;
_eastersunday = 0L;
_preadvent = 0L;
_baptismsunday = 0L;
_quinquagesima = 0L;
_pentecostmonday = 0L;
_quinquagesimamonday = 0L;
_adventstart = 0L;
_yearstart = 0L;
_nextyearstart = 0L;
_decemberseventeenth = 0L;
_yearend = 0L;
_lentfirstsunday = 0L;
_holymonday = 0L;
_holytuesday = 0L;
_holywednesday = 0L;
_pentecostvigil = 0L;
_sacredheart = 0L;
_feastdayofweek = 0;
_weeknumber = 0;
_weeksafterpentecost = 0;
_weekoffset = 0;
_period = new b4a.example.dateutils._period();
_eastermonth = 0;
_easterday = 0;
_holyfamilyday = 0;
_resultcode = "";
_cycleletter = "";
_readinghtml = "";
_readingplaintext = "";
_cycleoffset = 0;
_categorycode = 0;
_categoryindex = 0;
_extracode = "";
_hasextra = false;
_periodtype = 0;
_alternateexists = false;
_alternatehtml = "";
_alternateplaintext = "";
_idioma = "";
return "";
}
}
