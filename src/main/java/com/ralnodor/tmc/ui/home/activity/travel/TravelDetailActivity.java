/*
 * Shows one travel item's HTML content in a WebView with a contact phone number, both read from
 * the intent extras that TravelActivity sets. onCreate reads the extras and shows the phone
 * number. It keeps link navigation inside the WebView and loads the HTML only after getNewData has
 * restyled its images with jsoup to fit the screen width. The phone number is stored in a field so
 * the click handler can dial it through LocalUtils.
 */
package com.ralnodor.tmc.ui.home.activity.travel;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.library.base.utils.ScreenUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 旅游详情页面
 */
public class TravelDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * This comes from the "phone" extra and is null if that key was absent; it is used both for
     * display and for dialing.
     */
    private String phone;
    @BindView(R.id.party_building_phone_FrameLayout)
    FrameLayout partyBuildingPhoneFrameLayout;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("详情");
        // The activity must be started with extras, as TravelActivity does, because the bundle is
        // used without a null check.
        Bundle extras = getIntent().getExtras();
        String detail = extras.getString("detail");
        phone = extras.getString("phone");
        tvPhone.setText(phone);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 在当前WebView中加载链接，而不是交给外部浏览器
                return true;// 返回true.
            }
        });
        String newData = getNewData(detail);
        // With a null base URL the content has no base URL, so relative image or link paths in the HTML
        // do not resolve.
        webView.loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null);
    }

    /**
     * 对返回的字符串做处理，格式化图片样式
     *
     * @param data 需要转换的字符串
     * @return 处理好的字符串
     */
    private String getNewData(String data) {
        // Jsoup parses a fragment into a full document with html, head and body elements, and all
        // of them appear in the returned string.
        Document doc = Jsoup.parse(data);
        //获取富文本中所有包含图片的段落
        Elements elements = doc.select("p:has(img)");
        for (Element element : elements) {
            //将段落居中
            element.attr("style", "text-align:center");
            //限制宽度为屏幕宽度
            element.attr("max-width", ScreenUtils.getScreenWidth(getContext()) + "px").attr("height", "auto");
        }
        //获取富文本中所有图片
        Elements element = doc.select("img");
        for (Element el : element) {
            //限制图片宽度
            el.attr("max-width", "100%").attr("height", "auto");
            //通过内联样式限制图片宽度
            el.attr("style", "max-width:100%;height:auto");
        }
        String string = doc.toString();
        return string;
    }

    @OnClick({R.id.iv_back, R.id.party_building_phone_FrameLayout})
    public void onViewClicked(View view) {
        // Both bound views call this method with the clicked view, so the id decides the action.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.party_building_phone_FrameLayout:
                LocalUtils.call(phone);
                break;
        }
    }
}
