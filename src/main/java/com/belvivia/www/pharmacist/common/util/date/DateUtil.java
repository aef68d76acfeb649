/*
 * Static helpers that convert between millisecond timestamps and date strings with
 * SimpleDateFormat, build a relative "time ago" label, split durations into padded fields and
 * compute countdowns. Each call creates its own formatter, so the class holds no shared state.
 * Most string-based helpers parse through formatToLong and then format through a formatDateAndTime
 * overload. Because formatToLong returns 0 when parsing fails, a bad input becomes the epoch
 * instant rather than an exception.
 */
package com.belvivia.www.pharmacist.common.util.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Sizes of a second, minute, hour and day in milliseconds; DD is 86,400,000, which still fits
     * in an int.
     */
    private static final int SS = 1000;
    private static final int MI=60*SS;
    private static final int HH=60*MI;
    private static final int DD=24*HH;

    /**
     * 时间戳转换成日期格式字符串
     * @param millis 毫秒时间戳
     */
    public static String stampToDate(Long millis) {
        // Output keeps millisecond precision and uses the default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = new Date(millis);
        return simpleDateFormat.format(date);
    }

    /**
     * 日期格式字符串转换成时间戳
     */
    public static String dateToStamp(String dateStr) throws ParseException {
        // Unlike formatToLong, a parse failure propagates as ParseException here; the millisecond
        // result is returned as a decimal string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return String.valueOf(simpleDateFormat.parse(dateStr).getTime());
    }

    /**
     * 指定时间格式转换成long型
     * @param time 指定的时间
     * @param format 时间格式
     * @return 毫秒时间戳,解析失败时为0
     */
    public static long formatToLong(String time,String format) {
        // Stays 0 if parsing fails, so callers receive the epoch instant.
        long timeM = 0;
        SimpleDateFormat simpleF = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date date = simpleF.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            timeM =  c.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeM;
    }

    /**
     * 毫秒时间戳转换成日期[yyyy-MM-dd]
     * @param time 毫秒时间戳
     * @return time
     */
    public static String formatDateAndTime(long time) {
        SimpleDateFormat timeF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The long is boxed, and SimpleDateFormat.format accepts a Number as epoch milliseconds.
        return timeF.format(time);
    }

    /**
     * 指定时间格式转换成日期
     * @param inPattern 指定的时间格式
     * @return time
     */
    public static String formatDateAndTime(String time, String inPattern, String outPattern) {
        SimpleDateFormat simpleF = new SimpleDateFormat(inPattern, Locale.CHINA);
        try {
            Date date = simpleF.parse(time);
            SimpleDateFormat timeF = new SimpleDateFormat(outPattern, Locale.CHINA);
            return timeF.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input string comes back unchanged instead of being
            // reformatted.
            return time;
        }
    }

    /**
     * 指定时间格式转换成日期
     * @param outPattern 指定的时间格式
     * @return time
     */
    public static String formatDateAndTime(long millisTime, String outPattern) {
        SimpleDateFormat simpleF = new SimpleDateFormat(outPattern, Locale.CHINA);
        return simpleF.format(millisTime);
    }

    /**
     * 指定的时间转换成规范化日期
     * @param time 指定的时间
     * @param format 时间格式
     * @return time
     */
    public static String formatStandardDate(String time,String format) {
        // A parse failure yields 0, so the elapsed time spans many days and the date branch is
        // taken.
        return formatStandardDate(formatToLong(time,format));
    }


     /**
     * 指定的时间转换成规范化日期
     * <pre>
     * details:很近的时间为刚刚;
     * details:其余为x秒前、x分钟前或x小时前
     * details:超过24小时后,会转换成具体日期[yyyy-MM-dd]
     * </pre>
     * @return time
     */
    public static String formatStandardDate(long timeL) {
        StringBuffer sb = new StringBuffer();
        // Elapsed milliseconds. A future timestamp makes this negative; every ceiling is then at
        // most 0, so the result is the just-now text.
        long time = System.currentTimeMillis() - timeL;
        long r = 0;
        // Each is rounded up to the next whole unit. For example, 150,000 ms gives l = 3 and h = 1.
        long l = (long) Math.ceil((double) time / MI);
        long h = (long) Math.ceil((double) time / HH);
        // True beyond one whole day. Values over 23 hours reach the date fallback in the h branch.
        if (Math.ceil((double) time / DD) - 1 > 0) {
            return formatDateAndTime(timeL);
        } else {
            // True only when h is at least 2, meaning more than one hour. For example, 90 minutes
            // gives h = 2 and the label "2" plus the hour text; 23.5 hours gives h = 24 and falls
            // back to the date.
            if (h - 1 > 0) {
                if (h < 24) {
                    sb.append((h) + "\u5c0f\u65f6");
                } else {
                    return formatDateAndTime(timeL);
                }
            } else {
                // Here h is at most 1, so l runs up to 60. Exactly 60 minutes is shown with the
                // hour text.
                if (l - 1 > 0) {
                    if (l == 60) {
                        sb.append("1\u5c0f\u65f6");
                    } else {
                        sb.append((l) + "\u5206\u949f");
                    }
                } else {
                    // Only reached for at most 60,000 ms. Seconds are rounded up, so 1,001 ms
                    // gives 2, while 0 to 1,000 ms gives r ≤ 1 and the just-now text.
                    r = (long) Math.ceil((double) time / SS);
                    if (r - 1 > 0) {
                        if (r == 60) {
                            sb.append("1\u5206\u949f");
                        } else {
                            sb.append((r) + "\u79d2");
                        }
                    } else {
                        sb.append("\u521a\u521a");
                    }
                }
            }
        }
        // The date fallbacks return earlier, so the suffix is added only to the second, minute and
        // hour labels.
        if (!"\u521a\u521a".equals(sb.toString())) {
            sb.append("\u524d");
        }
        return sb.toString();
    }

    /**
     * Splits a duration into day, hour, minute, second and millisecond fields by taking successive
     * remainders. For example, 90,061,005 ms gives 1, 1, 1, 1 and 5, returned as "01", "01", "01",
     * "01", "005". Days are not capped, so 100 or more days prints in full.
     */
    public static String[] formatMillisecond(long ms) {
        long day = ms / DD;
        long hour = (ms - day * DD) / HH;
        long minute = (ms - day * DD - hour * HH) / MI;
        long second = (ms - day * DD - hour * HH - minute * MI) / SS;
        long milliSecond = ms - day * DD - hour * HH - minute * MI - second * SS;

        String strDay = day < 10 ? "0" + day : "" + day; // 天
        String strHour = hour < 10 ? "0" + hour : "" + hour;// 小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;// 分钟
        String strSecond = second < 10 ? "0" + second : "" + second;// 秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;// 毫秒
        // Two-step padding to three digits: 5 becomes "05" and then "005", and 42 becomes "042".
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;
        return new String[]{strDay, strHour, strMinute, strSecond, strMilliSecond};
    }


    /**
     * A parse failure gives 0 here, so the output is the epoch instant in outFormat.
     */
    public static String dateConvert(String timeL, String format, String outFormat) {
        long longDate = DateUtil.formatToLong(timeL, format);
        return DateUtil.formatDateAndTime(longDate, outFormat);
    }

    public static String dateConvert(String timeL){
        // Null or empty input short-circuits to an empty string.
        if (TextUtils.isEmpty(timeL)) {
            return "";
        }
        // The hh field is the 1–12 clock hour, but only year, month and day reach the output.
        long longDate = DateUtil.formatToLong(timeL, "yyyy-MM-dd hh:mm:ss");
        return DateUtil.formatDateAndTime(longDate, "yyyy.MM.dd");
    }

    /**
     * 指定时间计算倒计时
     *
     * @param pre_time 时间
     * @param format   指定的时间格式
     * @return int[] 小时,分钟，秒
     */
    public static int[] getTimeDiff(String pre_time, String format, String end_time, String end_format, int distance) {
        // Holds hours, minutes and seconds in that order.
        int[] counter = new int[3];

        long pre = DateUtil.formatToLong(pre_time, format);
        long end = DateUtil.formatToLong(end_time, end_format);
        // Remaining time is a window of distance hours minus the time elapsed from pre to end. For
        // example, distance 2 with 30 minutes elapsed gives 5,400,000 ms, which becomes 1, 30, 0.
        long diff = distance * HH - (end - pre);
        // A window that is already used up is reported as all zeros, never negative.
        if (diff <= 0) {
            counter[0] = counter[1] = counter[2] = 0;
        } else {
            // Hours are not reduced modulo 24, so a multi-day window shows, for example, 30 hours.
            counter[0] = (int) (diff / HH);
            counter[1] = (int) ((diff - counter[0] * HH) / MI);
            counter[2] = (int) ((diff - counter[0] * HH - counter[1] * MI) / SS);
        }

        return counter;
    }

    /**
     * 计算指定时间到现在的时长
     *
     * @param time1 指定的时间
     * @return 秒为单位
     */
    public static long getTimeDiff(String time1, String format) {
        long timeM = DateUtil.formatToLong(time1, format);
        long desTime = System.currentTimeMillis() - timeM;

        // Integer division truncates toward zero; a future time gives a negative count.
        return desTime / SS;
    }

    public  static String getTimeStamp() {
        // Produces a 14-digit local timestamp with no separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(new Date());
    }
}
