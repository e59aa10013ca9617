package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityArticleNewDetailBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NewArticleDetailActivity extends AdActivity<ActivityArticleNewDetailBinding> {


    /**
     * The asset file name travels in the "html" extra and is read from assets in doOnInit.
     */
    public static void start(Context context, String title, String fileName) {
        Intent intent = new Intent(context, NewArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("html", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void doOnInit() {
        String title = getIntent().getStringExtra("title");
        String fileName = getIntent().getStringExtra("html");

        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.back)
                .setOnClickListener(view -> finish());
        binding.tvTitle.setText(title);
        // Color 0 is fully transparent, so the layout behind shows through the WebView.
        binding.tvContent.setBackgroundColor(0);

        // 使用CSS样式设置字体颜色
        String htmlString = "<html><head><style>img{width: 100% !important;}</style><style type=\"text/css\">body{color:#FFE8BA; font-size: 16px;}</style></head><body>" +
                readTextFileFromAssets(this, fileName) + "</body></html>";
        binding.tvContent.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", null);
    }

    public String readTextFileFromAssets(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine drops line breaks and lines are joined with nothing between them. A word
            // ending one line therefore runs into the first word of the next.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, possibly empty, so the page
            // shows an empty or partial body.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
