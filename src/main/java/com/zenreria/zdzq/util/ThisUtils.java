/*
 * Static helpers for a timetable, date display and translation screens. A fixed array holds period
 * labels, and getTime computes each period's start and end from its number. Two methods format a
 * Date, and one of them uses getWeekOfDate to build its pattern. The getZt methods each return a
 * fresh two-message starter list for one language pair. getRandomNum returns a bounded random
 * value. No method keeps state between calls, and each one makes its own formatter, Calendar or
 * Random.
 */
package com.zenreria.zdzq.util;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.TranslateVoiceModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ThisUtils {
    /**
     * Eight fixed labels, each holding a start time, a newline and an end time, such as 10:40 and
     * 11:30 for the fourth entry. They are literal text and are not derived from getTime.
     */
    public static String[] time = {"08:00\n08:45", "08:50\n09:35", "09:50\n10:35", "10:40\n11:30", "13:00\n13:45", "13:55\n14:40", "14:50\n15:35", "15:45\n16:30",};

    //日期转换为英文
    public static String changeYMDtoEn(Date date) {
        // The pattern gives the abbreviated month, a slash and the four-digit year. Locale.UK
        // keeps the month name in English whatever the device locale is.
        SimpleDateFormat usFormat = new SimpleDateFormat("MMM/yyyy", Locale.UK);
        return usFormat.format(date);
    }

    //日期转换为带星期的中文格式
    public static String changePerfiYMDtoEn(Date date) {
        // The weekday name is worked out first and put into the pattern as literal text.
        // SimpleDateFormat copies Chinese characters and the dot as they are. Because hh is the
        // 12-hour field and the pattern has no AM/PM marker, 13:05 shows as 01:05.
        SimpleDateFormat usFormat = new SimpleDateFormat("MM月dd日·" + getWeekOfDate(date) + " hh:mm", Locale.UK);
        return usFormat.format(date);
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives indexes 0
        // to 6 into weekDays. For example, Wednesday is 4, which gives index 3 and 星期三.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

    public static int getRandomNum(int min, int max) {
        int randomNum = 0;
        // Random.nextInt needs a positive bound, so when max <= min the method returns 0 and never
        // calls it.
        if (max > min) {
            Random random = new Random();
            // The result lies in [min, max). For min 3 and max 7, nextInt(4) gives 0 to 3, so the
            // result is 3 to 6.
            randomNum = random.nextInt(max - min) + min;
        }
        return randomNum;
    }

    //获取时间
    public static List<Integer> getTime(int i) {
        // This local list shadows the static time array and is returned as [startHour,
        // startMinute, endHour, endMinute].
        List<Integer> time = new ArrayList<>();
        int starth;//开始时间 小时
        int startm;//开始时间 分钟
        int endh;//结束时间 小时
        int endm;//结束时间 分钟
        // Here i is a 1-based period number. Periods below 5 count from 8:00 and the rest count
        // from 14:00, each 55 minutes after the one before. An i of 0 or less still takes the
        // morning branch and goes below 8:00, so 0 gives 7:05.
        if (i < 5) {
            //上午
            int total = (8 * 60) + ((i - 1) * 55);//8:00上课 每节课45分钟 下课间隔10分钟 总分钟
            // Example for i = 3: 480 + 110 = 590 minutes, which gives 9:50. Adding 45 gives 635,
            // which gives an end of 10:35.
            starth = total / 60;
            startm = total % 60;
            total = starth * 60 + startm + 45;//每节课45分钟
            endh = total / 60;
            endm = total % 60;
        } else {
            //下午
            int total = (14 * 60) + ((i - 5) * 55);//14:00上课 每节课45分钟 下课间隔10分钟 总分钟
            // Example for i = 6: 840 + 55 = 895 minutes, which gives 14:55, and 895 + 45 = 940,
            // which gives an end of 15:40.
            starth = total / 60;
            startm = total % 60;
            total = starth * 60 + startm + 45;//每节课45分钟
            endh = total / 60;
            endm = total % 60;
        }
        time.add(starth);
        time.add(startm);
        time.add(endh);
        time.add(endm);
        return time;
    }

    /**
     * Builds a new list on each call, so callers can change it freely. The first item uses the
     * left layout and holds the Chinese welcome with its English translation. The second item uses
     * the right layout and reverses the order, putting the English prompt in content and the
     * Chinese prompt in translation.
     */
    public static ArrayList<TranslateVoiceModel> getZtE() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中英互译");
        translateVoiceModel.setTranslation("Welcome to voice translation, it supports translation between Chinese and English");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("Press the button below to speak");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }

    /**
     * Same two-item layout as getZtE, with Japanese as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtJ() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中日互译");
        translateVoiceModel.setTranslation("音声翻訳のご利用を歓迎します。現在は中日相互通訳をサポートしています");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("下のボタンを長押しして話し始めましょう");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }

    /**
     * Same two-item layout as getZtE, with Korean as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtK() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中韩互译");
        translateVoiceModel.setTranslation("음성 통역을 사용하는 것을 환영합니다, 현재 한중 대역을 지원합니다");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("아래 단추를 길게 눌러 시작하세요");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }

    /**
     * Same two-item layout as getZtE, with Thai as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtT() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中泰互译");
        translateVoiceModel.setTranslation("ยินดีต้อนรับสู่การใช้แปลด้วยเสียงปัจจุบันสนับสนุนการแปลระหว่างจีนและไทย");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("กดปุ่มด้านล่างเพื่อเริ่มต้นการสนทนา");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }

    /**
     * Same two-item layout as getZtE, with German as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtG() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中德互译");
        translateVoiceModel.setTranslation("Willkommen bei der Sprachübersetzung. Derzeit unterstützt sie die deutsche Übersetzung von Sino");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("Drücken Sie den Knopf unten, um zu sprechen");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }
    /**
     * Same two-item layout as getZtE, with Russian as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtR() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中俄互译");
        translateVoiceModel.setTranslation("Добро пожаловать пользоваться речевым переводом, в настоящее время поддерживать китайско - русский перевод");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("Нажмите кнопку внизу и начинайте говорить");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }

    /**
     * Same two-item layout as getZtE, with French as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtF() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中法互译");
        translateVoiceModel.setTranslation("Bienvenue à la traduction vocale. Actuellement, la traduction chinoise - française est prise en charge");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("Appuyez sur le bouton ci - dessous pour commencer à parler");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }

    /**
     * Same two-item layout as getZtE, with Spanish as the second language.
     */
    public static ArrayList<TranslateVoiceModel> getZtS() {
        ArrayList<TranslateVoiceModel> mData=new ArrayList<>();
        TranslateVoiceModel translateVoiceModel=new TranslateVoiceModel(R.layout.item_translate_voice_left);
        translateVoiceModel.setContent("欢迎使用语音翻译，目前支持中西互译");
        translateVoiceModel.setTranslation("Bienvenido a la traducción del habla, ahora apoya la traducción entre China y Occidente");
        mData.add(translateVoiceModel);
        TranslateVoiceModel translateVoiceModel1=new TranslateVoiceModel(R.layout.item_translate_voice_right);
        translateVoiceModel1.setContent("Presiona el botón de abajo y empieza a hablar");
        translateVoiceModel1.setTranslation("长按下方按钮开始说话吧");
        mData.add(translateVoiceModel1);
        return mData;
    }
}
