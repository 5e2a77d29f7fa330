/*
 * Bottom purchase bar that inflates a fixed layout and, from a purchase-status bean, shows at most
 * one panel with prices worded for the page it sits on. setBelongPage should come before
 * setBarStatus, since computeStatus and the price wording both branch on the page type.
 * setBarStatus first hides every panel, derives a BarStatus in a fixed priority order, then shows
 * and fills the panel for that status. The remaining-time countdown text can also be replaced from
 * outside through setXsyhContent.
 */
package com.sylavex.mbeauty.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.entity.PurStatusBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CustomBottomBar extends FrameLayout implements View.OnClickListener {
    private final View buyPanel;
    private final TextView priceText;
    private final TextView pingPriceText;
    private final TextView freeBookText;
    private final TextView pingedText;
    private final TextView purchasedText;
    private final View primaryButton;
    private final View groupButton;
    private final View concessionPanel;
    private final TextView concessionPriceText;
    private final TextView originalPriceText;
    private final TextView countdownText;
    private final TextView detailText;
    private final Context context;
    private PageType belongPage;
    private TextView classHoursText;
    private BarStatus barStatus;

    public enum PageType {ESSENCE, ESSENCE_SUB, COLUMN, LIVE}

    enum BarStatus {PURCHASED, PINGED, FREEBOOK, CANPING, LRNORMAL, NORMAL, XSYH, ZQNOBUY}

    /**
     * The layout is inflated into this FrameLayout, so the views found below are children of this
     * bar; six of them send clicks to this view's onClick.
     */
    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.custom_bottom_bar, this);
        buyPanel = findViewById(R.id.cbb_buypanel);
        primaryButton = findViewById(R.id.bottom_book_to_read);
        priceText = (TextView) findViewById(R.id.book_pay_info);
        classHoursText = (TextView) findViewById(R.id.cbb_classhours);
        pingPriceText = (TextView) findViewById(R.id.cbb_pingprice);
        groupButton = findViewById(R.id.bottom_group);
        classHoursText = (TextView) findViewById(R.id.cbb_classhours);
        freeBookText = (TextView) findViewById(R.id.bottom_book);
        pingedText = (TextView) findViewById(R.id.cbb_inpingorbuy);
        purchasedText = (TextView) findViewById(R.id.bottom_free_read);
        concessionPanel = findViewById(R.id.xsbar_panel);
        concessionPriceText = (TextView) findViewById(R.id.bar_discount_price);
        originalPriceText = (TextView) findViewById(R.id.bar_normal_price);
        countdownText = (TextView) findViewById(R.id.bar_cds_info);
        detailText = (TextView) findViewById(R.id.bar_buy_details);
        primaryButton.setOnClickListener(this);
        groupButton.setOnClickListener(this);
        freeBookText.setOnClickListener(this);
        pingedText.setOnClickListener(this);
        purchasedText.setOnClickListener(this);
        detailText.setOnClickListener(this);
    }

    /**
     * 底部控制器处于那个页面
     */
    public void setBelongPage(PageType pageType) {
        this.belongPage = pageType;
    }

    /**
     * 根据bean状态判定底部栏应该有的状态
     */
    private BarStatus computeStatus(PurStatusBean bean) {
        // Checks run in priority order: a bean that cannot be paid hides the bar even if
        // purchased, purchased wins over a limited concession, and a concession wins over an
        // ongoing group buy.
        if (!bean.isCanPay()) {
            return BarStatus.ZQNOBUY;
        }
        //已经购买
        if (bean.isPurchased()) {
            return BarStatus.PURCHASED;
        }
        if (bean.getIsLimitedConcessions() == 1) {
            return BarStatus.XSYH;
        }
        //拼团中
        if (bean.isPinging()) {
            return BarStatus.PINGED;
        }
        // && binds tighter than ||, so this reads (not the sub page and price 0) or (the sub page
        // and sub price 0) or a trailer; a free item is never offered a group buy.
        if (belongPage != PageType.ESSENCE_SUB && bean.getPrice() == 0 ||
                belongPage == PageType.ESSENCE_SUB && bean.getSubPrice() == 0 ||
                bean.isTrailer()) {
            return BarStatus.FREEBOOK;
        }

        if (bean.isCanPing()) {
            return BarStatus.CANPING;
        }

        // LRNORMAL applies only on the sub page for single-buy items; everything else falls
        // through to NORMAL.
        if (belongPage == PageType.ESSENCE_SUB && bean.isSingleBuy()) {
            return BarStatus.LRNORMAL;
        }

        return BarStatus.NORMAL;
    }

    public void setBarStatus(PurStatusBean bean) {
        // "#.##" prints at most two decimals and drops trailing zeros: 12.50 becomes "12.5" and
        // 30.0 becomes "30".
        NumberFormat df = new DecimalFormat("#.##");
        // Every panel is hidden first so that the previous status does not linger.
        freeBookText.setVisibility(View.GONE);
        buyPanel.setVisibility(View.GONE);
        pingedText.setVisibility(View.GONE);
        purchasedText.setVisibility(View.GONE);
        concessionPanel.setVisibility(View.GONE);
        barStatus = computeStatus(bean);

        switch (barStatus) {
            case ZQNOBUY:
                this.setVisibility(View.GONE);
                break;

            case PURCHASED:
                // On the LIVE page a purchased item hides the whole bar rather than showing the
                // purchased text.
                if (belongPage == PageType.LIVE) {
                    this.setVisibility(View.GONE);
                } else {
                    purchasedText.setVisibility(View.VISIBLE);
                }
                break;

            case PINGED:
                pingedText.setVisibility(View.VISIBLE);
                break;

            case XSYH:
                concessionPanel.setVisibility(View.VISIBLE);
                String priceInfo = "¥" + df.format(bean.getConcessionPrice());
                concessionPriceText.setText(priceInfo);
                countdownText.setText("距离恢复原价：");
                originalPriceText.setText("¥" + df.format(bean.getPrice()));
                // setFlags replaces all of the paint's flags with the strike-through flag alone.
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
                // Remaining time is treated as milliseconds; 86400000 is one day.
                long ts = bean.getRemainingTime();
                // 剩余不足一天时不显示天数倒计时
                if (ts < 86400000L && ts > 0) {
                    break;
                }

                StringBuffer sb = new StringBuffer();
                // Days come from integer division: 200000000 ms gives 2 days, 2.31 truncated; zero
                // or negative time also reaches here and shows 0 or fewer days.
                sb.append("倒计时：").append(ts / 60 / 60 / 24 / 1000).append("天");
                countdownText.setText("距离恢复原价" + sb);
                break;

            case CANPING:
                buyPanel.setVisibility(View.VISIBLE);
                // The sub page shows the single-lesson price and other pages the whole-set price,
                // while the group price with its member count is shown either way.
                if (belongPage == PageType.ESSENCE_SUB) {
                    priceText.setText("¥" + df.format(bean.getSubPrice()) + "  单节购买");
                } else {
                    priceText.setText("整套购买：¥" + df.format(bean.getPrice()));
                }

                pingPriceText.setText("¥" + df.format(bean.getPingPrice()) + "  " + bean.getMaxCollageMember() + "人成团");
                break;

            case FREEBOOK:
                freeBookText.setVisibility(View.VISIBLE);
                break;

            case LRNORMAL:
                buyPanel.setVisibility(View.VISIBLE);
                classHoursText.setVisibility(View.VISIBLE);
                priceText.setText("整套购买：¥" + df.format(bean.getPrice()));
                // Combines the total class hours and the saving with a middle-dot separator: 12
                // hours and a difference of 20.5 give "共12课时" followed by the separator and
                // "省¥20.5".
                String cpsh = new StringBuffer()
                        .append("共")
                        .append(bean.getTotalClassHours())
                        .append("课时")
                        .append("\u30fb省¥")
                        .append(df.format(bean.getPriceDifference()))
                        .toString();
                classHoursText.setText(cpsh);
                pingPriceText.setText("¥" + df.format(bean.getSubPrice()) + "单节购买");
                break;

            case NORMAL:
                buyPanel.setVisibility(View.VISIBLE);
                groupButton.setVisibility(View.GONE);
                // In NORMAL the price text turns white and the group button is hidden; the label
                // is whole-set for ESSENCE and ESSENCE_SUB, subscription for COLUMN and
                // pay-to-watch for LIVE or an unset page, each followed by the price and "/年".
                priceText.setTextColor(Color.parseColor("#FFFFFF"));
                StringBuffer stringBuffer = new StringBuffer();
                if (belongPage == PageType.ESSENCE || belongPage == PageType.ESSENCE_SUB) {
                    stringBuffer.append("整套购买：¥");
                } else if (belongPage == PageType.COLUMN) {
                    stringBuffer.append("订阅：¥");
                } else {
                    stringBuffer.append("付费观看：¥");
                }
                stringBuffer.append(df.format(bean.getPrice())).append("/年");
                priceText.setText(stringBuffer.toString());
                break;
        }
    }

    /**
     * 设置倒计时文案
     */
    public void setXsyhContent(String text) {
        // Lets the caller replace the countdown label written by setBarStatus.
        countdownText.setText(text);
    }

    public void setListener(BarListener listener) {

    }

    public void setCdsListener(CdsListener cdsListener) {

    }

    @Override
    public void onClick(View view) {

    }

    public interface CdsListener {
    }

    public interface BarListener {
    }
}
