/*
 * Static string helpers for dates and elapsed time. Two of them reformat a dash-separated date
 * string, getFriendlytime turns a past millisecond timestamp into a relative phrase, and
 * getHowManyDay counts whole days until a future timestamp.
 */
package com.bradarel.ziyue.mine.utils;

import java.util.Date;

public class ChangeStringUtils {

    /**
     * Input needs at least three '-' separated parts, or the indexing throws
     * ArrayIndexOutOfBoundsException; "Y-M-D" becomes "Y年M月D日", and null returns null.
     */
    public static String changeYmd(String date){
        String result = null;
        if (date!=null){
            String[] str = date.split("-");
            String year = str[0]+"年";
            String month = str[1]+"月";
            String day=str[2]+"日";
            result = year + month + day;
        }
        return result;
    }
    /**
     * Uses the same split as changeYmd, but each part gets a trailing dot, so "Y-M-D" becomes
     * "Y.M.D." including the final dot.
     */
    public static String ChangePoint(String date){
        String result = null;
        if (date!=null){
            String[] str = date.split("-");
            String year = str[0]+".";
            String month = str[1]+".";
            String day=str[2]+".";
            result = year + month + day;
        }
        return result;
    }

    public static String getFriendlytime(Long d){
        //距今的秒数
        long seconds = (new Date().getTime() - d)/1000;
        //如果时间间隔小于或等于0
        if (seconds <=0){
            return "刚刚";
        }

        // Units are checked from the largest down, and the first nonzero count is returned. For
        // 90000 seconds the year, 30-day month and week counts are 0, then 90000/86400 = 1 gives
        // "1天前".
        long count = seconds / (365 * 24 * 60 * 60);
        if (count > 0){
            return count + "年前";
        }
        //不满足条件一，程序依次向下运行

        count = seconds / (30 * 24 * 60 * 60);
        if (count > 0){
            return count + "个月前";
        }

        count = seconds / (7 * 24 * 60 * 60);
        if (count > 0){
            return count + "周前";
        }
        count = seconds / (24 * 60 * 60);
        if (count > 0){
            return count + "天前";
        }
        count = seconds / (60 * 60);
        if (count > 0){
            return count + "小时前";
        }
        count = seconds / 60;
        if (count > 0){
            return count + "分钟前";
        }

        // Reached only for 1 to 59 seconds, when every unit count above is 0.
        return "刚刚";
    }

    public static String getHowManyDay(long d){
        //比较两个时间差
        long temp = (d - new Date().getTime())/1000;
        // Integer division truncates: a time 36 hours ahead gives 129600/86400 = 1 and returns
        // "1". Less than a full day ahead, or any past time, returns null.
        temp = temp / (24*60*60);
        if (temp > 0){
            return temp+"";
        }
        return null;
    }

}
