/*
 * Turns timestamps into display strings in the device's default time zone. getTimeBeforeInfo
 * builds a relative Chinese label from seconds since the epoch, using a coarser form the further
 * back the time lies. The other methods take milliseconds since the epoch, as a long, a decimal
 * String or a Date, and format them with a fresh SimpleDateFormat on each call, so no formatter is
 * shared between threads. The long and String variants format, parse the text back and format
 * again; their output is the plain formatted text, and if parsing throws they print the error and
 * return null.
 */
package cn.quavatix.wgyapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {




    /**
     * Labels are chosen in order. More than 20 years back, or a later year, gives an empty string,
     * and an earlier year gives the full date. An earlier day this year gives month and day, or 昨天
     * for the previous day. A time at least 12 clock hours earlier today gives hour and minute,
     * and otherwise the elapsed seconds give hours, minutes or seconds ago, or 刚刚.
     */
    public static String getTimeBeforeInfo(int second) {

        // The input is in seconds; the L suffix keeps second * 1000 in long arithmetic, so the
        // product cannot overflow int.
        Date date = new Date(second * 1000L);

        // Current time in seconds, used only for the elapsed count at the end.
        int s2 = (int) (new Date().getTime() / 1000L);


        String showTime = "";
        Calendar calendar3 = Calendar.getInstance();
        int nowY = calendar3.get(Calendar.YEAR);
        int nowD = calendar3.get(Calendar.DAY_OF_YEAR);//当前是今年第几天
        int nowH = calendar3.get(Calendar.HOUR_OF_DAY);//当前小时


        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int Y = calendar.get(Calendar.YEAR);
        int M = calendar.get(Calendar.MONTH) + 1;
        int D = calendar.get(Calendar.DATE);


        int H = calendar.get(Calendar.HOUR_OF_DAY);
        int MM = calendar.get(Calendar.MINUTE);

        // A timestamp 21 calendar years back, or any timestamp in a later year, yields an empty
        // string.
        if (nowY - Y > 20 || Y > nowY) {
            return showTime;
        }
        if (Y < nowY) {
            showTime = Y + "年" + M + "月" + D + "日";
            return showTime;
        }

        // 同一年内按天数差比较，跨月时也成立
        int cha = nowD - calendar.get(Calendar.DAY_OF_YEAR);

        // cha counts calendar days, not 24-hour spans: 23:50 yesterday and 00:10 today differ by
        // one and give 昨天, though only 20 minutes passed. A cha of zero or below falls through to
        // the same-day rules.
        if (cha > 1) {
            showTime = M + "月" + D + "日";
            return showTime;
        }
        if (cha == 1) {
            showTime = "昨天";
            return showTime;
        }
        // Only the hour-of-day fields are compared: 08:59 against a current 20:00 gives 12 and
        // shows "8时59分", with the minute not zero-padded, while 09:00 gives 11 and goes on to the
        // elapsed-time rules.
        if (nowH - H >= 12) {
            showTime = H + "时" + MM + "分";
            return showTime;
        }

        int ss = s2 - second;

        // Integer division floors each unit: 7300 seconds gives "2小时前", 150 gives "2分钟前" and 45
        // gives "45秒前". A gap of 30 or less, including a negative one for a slightly future time,
        // gives 刚刚.
        if (ss > 3600) {
            showTime = ss / 3600 + "小时前";
        } else if (ss > 60) {
            showTime = ss / 60 + "分钟前";
        } else if (ss > 30) {
            showTime = ss + "秒前";
        } else if (ss <= 30) {
            showTime = "刚刚";
        } else {
            showTime = Y + "年" + M + "月" + D + "日";
        }

        return showTime;
    }

    /**
     * These Date overloads format directly, with no parse round trip and no try.
     */
    public static String getYmdForDate(Date paraDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(paraDate);
    }

    public static String getYmForDate(Date paraDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(paraDate);
    }

    public static String getYmdhmForDate(Date paraDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(paraDate);
    }

    public static String getHmForDate(Date paraDate) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(paraDate);
    }


    /**
     * Long.parseLong runs outside any try, so a non-numeric string throws NumberFormatException to
     * the caller instead of returning null.
     */
    public static String getDate(String times) {
        return getDate(Long.parseLong(times));
    }

    public static String getDate(long times) {
        String time;
        SimpleDateFormat joinDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            time = joinDateFormat.format(joinDateFormat.parse(joinDateFormat
                    .format(times)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getYmdhms(long times) {
        String time;
        SimpleDateFormat joinDateFormat = new SimpleDateFormat("yyyy-MM-dd_HHmmss");
        try {
            time = joinDateFormat.format(joinDateFormat.parse(joinDateFormat
                    .format(times)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getYmdhm(long times) {
        String time;
        SimpleDateFormat joinDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            time = joinDateFormat.format(joinDateFormat.parse(joinDateFormat
                    .format(times)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getYmd(long times) {
        String time;
        SimpleDateFormat joinDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            time = joinDateFormat.format(joinDateFormat.parse(joinDateFormat
                    .format(times)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getHm(long times) {
        String time;
        SimpleDateFormat joinDateFormat = new SimpleDateFormat("HH:mm");
        try {
            time = joinDateFormat.format(joinDateFormat.parse(joinDateFormat
                    .format(times)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * As in getDate(String), the string is parsed as decimal milliseconds before the try, so
     * malformed input throws rather than returning null.
     */
    public static String getDateYm(String times) {
        Long s1 = Long.parseLong(times);

        String time;

        SimpleDateFormat ymJoinDateFormat = new SimpleDateFormat("yyyy-MM");

        try {
            time = ymJoinDateFormat.format(ymJoinDateFormat.parse(ymJoinDateFormat
                    .format(s1)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDateMd(String times) {
        Long s1 = Long.parseLong(times);

        String time;

        SimpleDateFormat mdJoinDateFormat = new SimpleDateFormat("MM-dd");

        try {
            time = mdJoinDateFormat.format(mdJoinDateFormat.parse(mdJoinDateFormat
                    .format(s1)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDateMdh(String times) {
        Long s1 = Long.parseLong(times);

        String time;

        // Gives month, day and 24-hour hour joined by dashes, with no year or minutes.
        SimpleDateFormat mdhJoinDateFormat = new SimpleDateFormat("MM-dd-HH");

        try {
            time = mdhJoinDateFormat.format(mdhJoinDateFormat.parse(mdhJoinDateFormat
                    .format(s1)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Full date and time to the second; this overload takes decimal milliseconds as text, and the
     * long overload below takes them directly.
     */
    public static String getTime(String times) {
        Long s1 = Long.parseLong(times);

        String time;

        SimpleDateFormat mdhJoinDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            time = mdhJoinDateFormat.format(mdhJoinDateFormat.parse(mdhJoinDateFormat
                    .format(s1)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTime(long times) {

        String time;

        SimpleDateFormat mdhJoinDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            time = mdhJoinDateFormat.format(mdhJoinDateFormat.parse(mdhJoinDateFormat
                    .format(times)));
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
