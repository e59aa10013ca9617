/*
 * Static helpers that read text assets through the App context, do bounded random picks, divide
 * with rounding, and choose a string resource id. The asset readers swallow read failures and
 * return whatever they collected, which may be empty.
 */
package com.zenreria.zdzq.util;

import android.content.res.AssetManager;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;

public class Util {
    //随机数
    public static int getRandomInt(int min, int max) {
        Random rand = new Random();
        // There is no guard here, so max must be greater than min; otherwise nextInt throws
        // IllegalArgumentException. The result lies in [min, max).
        return rand.nextInt(max - min) + min;
    }

    //两数相除
    //保留两位小数，四舍五入
    public static double getScore(double d1, double d2) {
        // Going through Double.toString keeps the short decimal form, so 0.1 stays 0.1 and does
        // not become its long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // The result is rounded to 2 decimal places with half-up rounding, so 2 / 3 gives 0.67 and
        // 1 / 8 = 0.125 gives 0.13. A zero d2 throws ArithmeticException.
        return b1.divide(b2,2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    //从assets读取json
    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = App.getContext().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // Lines are joined with no separator, so line breaks in the asset are lost. The reader
            // uses the platform default charset.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    //从assets 文件夹中获取文件并读取数据
    public static String getStringFromAssets(String fileName){
        StringBuffer sb = new StringBuffer();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(fileName)))) {
            String line ="";
            while ((line = br.readLine())!=null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  sb.toString();
    }
    //从assets 文件夹中获取文件并读取数据
    public static ArrayList<String> getStringListFromAssets(String fileName){
        ArrayList<String> result=new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(fileName)))) {
            String line ;
            while ((line = br.readLine())!=null) {
                // Adds one entry per line with the line terminator removed. A missing file gives
                // an empty list.
                result.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  result;
    }
    public static String getrandpath(){
        String[] paper={
                "https://gd-hbimg.huaban.com/eaa598a219374c22a6a82e7d0c9431065cb6bac6d63a6-6sqIU8_fw658webp",
                "https://gd-hbimg.huaban.com/eb3bc5ebd56ec25365ba7b55668a4dba145002e686a6-yXGx6v_fw658webp",
                "https://gd-hbimg.huaban.com/e7c7bf4a4ff959cba0f141da012005ae86813f693fe41-7Mu3PJ_fw658webp",
                "https://gd-hbimg.huaban.com/840447d0a349dd05cb4a458d7ec8d22cce3f6adf1070c0-LV2RJY_fw658webp",
                "https://gd-hbimg.huaban.com/633227ff50869d84e58349464842c4cdccaa42471002bd-JpAZRt_fw658webp",
                "https://gd-hbimg.huaban.com/dd613bd53219438cf8b15827d6dc862c4f0dfa8df48c-aVQqK5_fw658webp",
                "https://gd-hbimg.huaban.com/000511f73bef632a88e690065715a27eeab96408d3d9a-RBLIKp_fw658webp",
                "https://gd-hbimg.huaban.com/19c8fbc5f4ff3453307a0c157d693221b9957bf8711a-ZwI4Pe_fw658webp",

        };
        Random rd=new Random();
        // Picks one of the fixed image addresses with equal chance each time.
        return paper[rd.nextInt(paper.length)];
    }

    public static int getbeianhao() {
        // Returns a resource id, not the text, chosen by AdConfig.isHuawei().
        if (AdConfig.isHuawei()){
            return R.string.beianhao;
        }else {
            return R.string.beianhao1;
        }
    }
}
