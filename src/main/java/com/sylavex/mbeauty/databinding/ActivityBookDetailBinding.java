/*
 * Gives typed references to the required views of the book detail screen, each looked up once so
 * callers never need findViewById. Both inflate overloads build the tree from
 * R.layout.activity_book_detail and pass its root to bind. bind looks up each ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. Four IDs point at included
 * sub-layouts, and bind hands each of those views to a nested binding class's own bind, so their
 * children are reached through fields such as buyWindowModuleLayout. An instance never changes
 * after creation: every field is final and is set only by the private constructor, which only bind
 * calls.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_book_detail.xml}.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
    /**
     * The root view of this binding container.
     */
    private final ConstraintLayout rootView;

    /**
     * Reference to view with ID {@code R.id.add_shop_card}
     */
    public final TextView addShopCard;
    /**
     * Reference to view with ID {@code R.id.audio_layout}
     */
    public final LinearLayout audioLayout;
    /**
     * Reference to view with ID {@code R.id.audio_title}
     */
    public final TextView audioTitle;
    /**
     * Reference to view with ID {@code R.id.banner}
     */
    public final ConvenientBanner banner;
    /**
     * Reference to view with ID {@code R.id.book_desc}
     */
    public final TextView bookDesc;
    /**
     * Reference to view with ID {@code R.id.book_price}
     */
    public final TextView bookPrice;
    /**
     * Reference to view with ID {@code R.id.book_title}
     */
    public final TextView bookTitle;
    /**
     * Reference to view with ID {@code R.id.bottomGroup}
     */
    public final Group bottomGroup;
    /**
     * Reference to view with ID {@code R.id.bottom_line}
     */
    public final View bottomLine;
    /**
     * Reference to view with ID {@code R.id.buy_tv}
     */
    public final TextView buyTv;
    /**
     * Reference to view with ID {@code R.id.buy_window_module_layout}
     */
    public final ActivityBookDetailBuyWindowBinding buyWindowModuleLayout;
    /**
     * Reference to view with ID {@code R.id.chubanshe_content_tv}
     */
    public final TextView chubansheContentTv;
    /**
     * Reference to view with ID {@code R.id.chubanshe_see_more_tv}
     */
    public final TextView chubansheSeeMoreTv;
    /**
     * Reference to view with ID {@code R.id.chubanshe_tv}
     */
    public final TextView chubansheTv;
    /**
     * Reference to view with ID {@code R.id.collect_tv}
     */
    public final TextView collectTv;
    /**
     * Reference to view with ID {@code R.id.comment_module_layout}
     */
    public final ActivityBookDetailCommentModuleBinding commentModuleLayout;
    /**
     * Reference to view with ID {@code R.id.customer_service}
     */
    public final TextView customerService;
    /**
     * Reference to view with ID {@code R.id.deliver_goods_layout}
     */
    public final LinearLayout deliverGoodsLayout;
    /**
     * Reference to view with ID {@code R.id.deliver_goods_tv}
     */
    public final TextView deliverGoodsTv;
    /**
     * Reference to view with ID {@code R.id.fenlei_content_tv}
     */
    public final TextView fenleiContentTv;
    /**
     * Reference to view with ID {@code R.id.fenlei_tv}
     */
    public final TextView fenleiTv;
    /**
     * Reference to view with ID {@code R.id.fili_layout}
     */
    public final LinearLayout filiLayout;
    /**
     * Reference to view with ID {@code R.id.fili_tv}
     */
    public final TextView filiTv;
    /**
     * Reference to view with ID {@code R.id.flash_sale_module_layout}
     */
    public final ActivityBookDetailFlashSaleModuleBinding flashSaleModuleLayout;
    /**
     * Reference to view with ID {@code R.id.freight_layout}
     */
    public final LinearLayout freightLayout;
    /**
     * Reference to view with ID {@code R.id.freight_tv}
     */
    public final TextView freightTv;
    /**
     * Reference to view with ID {@code R.id.pageIndex}
     */
    public final TextView pageIndex;
    /**
     * Reference to view with ID {@code R.id.recyclerView}
     */
    public final RecyclerView recyclerView;
    /**
     * Reference to view with ID {@code R.id.relation_recommend_layout}
     */
    public final ActivityBookDetailRelationRecommendBinding relationRecommendLayout;
    /**
     * Reference to view with ID {@code R.id.scrollView}
     */
    public final ScrollView scrollView;
    /**
     * Reference to view with ID {@code R.id.shop_car_size}
     */
    public final TextView shopCarSize;
    /**
     * Reference to view with ID {@code R.id.shop_card_tv}
     */
    public final TextView shopCardTv;
    /**
     * Reference to view with ID {@code R.id.title_bar}
     */
    public final TitleBar titleBar;
    /**
     * Reference to view with ID {@code R.id.top_image_content_layout}
     */
    public final FrameLayout topImageContentLayout;
    /**
     * Reference to view with ID {@code R.id.zuozhe_content_tv}
     */
    public final TextView zuozheContentTv;
    /**
     * Reference to view with ID {@code R.id.zuozhe_see_more_tv}
     */
    public final TextView zuozheSeeMoreTv;
    /**
     * Reference to view with ID {@code R.id.zuozhe_tv}
     */
    public final TextView zuozheTv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor does no checking of its own and only stores each reference in its
     * matching final field. The parameter order must match the argument order in the return
     * statement of bind, because many parameters share the type TextView and a swap there would
     * still compile while wiring the wrong view to a field.
     */
    private ActivityBookDetailBinding(ConstraintLayout rootView, TextView addShopCard,
            LinearLayout audioLayout, TextView audioTitle, ConvenientBanner banner,
            TextView bookDesc, TextView bookPrice, TextView bookTitle, Group bottomGroup,
            View bottomLine, TextView buyTv,
            ActivityBookDetailBuyWindowBinding buyWindowModuleLayout,
            TextView chubansheContentTv, TextView chubansheSeeMoreTv, TextView chubansheTv,
            TextView collectTv, ActivityBookDetailCommentModuleBinding commentModuleLayout,
            TextView customerService, LinearLayout deliverGoodsLayout, TextView deliverGoodsTv,
            TextView fenleiContentTv, TextView fenleiTv, LinearLayout filiLayout, TextView filiTv,
            ActivityBookDetailFlashSaleModuleBinding flashSaleModuleLayout,
            LinearLayout freightLayout, TextView freightTv, TextView pageIndex,
            RecyclerView recyclerView,
            ActivityBookDetailRelationRecommendBinding relationRecommendLayout,
            ScrollView scrollView, TextView shopCarSize, TextView shopCardTv, TitleBar titleBar,
            FrameLayout topImageContentLayout, TextView zuozheContentTv, TextView zuozheSeeMoreTv,
            TextView zuozheTv) {
        // Keeps the root apart from the child references; getRoot returns exactly this object,
        // which is the same view that was passed to bind.
        this.rootView = rootView;
        this.addShopCard = addShopCard;
        this.audioLayout = audioLayout;
        this.audioTitle = audioTitle;
        this.banner = banner;
        this.bookDesc = bookDesc;
        this.bookPrice = bookPrice;
        this.bookTitle = bookTitle;
        this.bottomGroup = bottomGroup;
        this.bottomLine = bottomLine;
        this.buyTv = buyTv;
        this.buyWindowModuleLayout = buyWindowModuleLayout;
        this.chubansheContentTv = chubansheContentTv;
        this.chubansheSeeMoreTv = chubansheSeeMoreTv;
        this.chubansheTv = chubansheTv;
        this.collectTv = collectTv;
        this.commentModuleLayout = commentModuleLayout;
        this.customerService = customerService;
        this.deliverGoodsLayout = deliverGoodsLayout;
        this.deliverGoodsTv = deliverGoodsTv;
        this.fenleiContentTv = fenleiContentTv;
        this.fenleiTv = fenleiTv;
        this.filiLayout = filiLayout;
        this.filiTv = filiTv;
        this.flashSaleModuleLayout = flashSaleModuleLayout;
        this.freightLayout = freightLayout;
        this.freightTv = freightTv;
        this.pageIndex = pageIndex;
        this.recyclerView = recyclerView;
        this.relationRecommendLayout = relationRecommendLayout;
        this.scrollView = scrollView;
        this.shopCarSize = shopCarSize;
        this.shopCardTv = shopCardTv;
        this.titleBar = titleBar;
        this.topImageContentLayout = topImageContentLayout;
        this.zuozheContentTv = zuozheContentTv;
        this.zuozheSeeMoreTv = zuozheSeeMoreTv;
        this.zuozheTv = zuozheTv;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
     * class without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailBinding} without a parent.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent no container supplies layout params for the root, and false keeps the
        // root detached, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailBinding} from the specified
     * layout resource.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated with attachToParent false even when the caller asked to attach, so
        // inflate returns the layout's own root rather than the parent it was added to; parent is
        // still passed so that layout params for the root can be built from it.
        View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
        // Attaching by hand afterwards keeps root as the new layout's root; a true attachToParent
        // with a null parent needs a non-null parent here, or addView is called on null before any
        // binding runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so when a required view is missing the root has already
        // been added to the parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Binds the specified view.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailBinding bind(View view) {
        // Holds the ID being looked up at each step; it is assigned before every lookup so that,
        // after a break out of the block, it still names the view that failed.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the constructor call and
        // landing on the error report below; only a run in which every lookup succeeds reaches the
        // return inside it.
        missingId: {
            // Lookups run in the order written here and stop at the first null, so each call
            // reports only one missing ID: if both audio_title and banner were missing, the
            // exception names audio_title and banner is never checked.
            id = R.id.add_shop_card;
            // findChildViewById searches the views beneath view and returns null when none has
            // this ID; its generic result is cast to the declared local type, so a view of another
            // class under this ID fails with a ClassCastException rather than with the
            // missing-view report.
            TextView addShopCard = ViewBindings.findChildViewById(view, id);
            if (addShopCard == null) {
                break missingId;
            }

            id = R.id.audio_layout;
            LinearLayout audioLayout = ViewBindings.findChildViewById(view, id);
            if (audioLayout == null) {
                break missingId;
            }

            id = R.id.audio_title;
            TextView audioTitle = ViewBindings.findChildViewById(view, id);
            if (audioTitle == null) {
                break missingId;
            }

            // Like every other lookup here, this only checks that the view is present and of the
            // right type; nothing about the banner is configured during binding.
            id = R.id.banner;
            ConvenientBanner banner = ViewBindings.findChildViewById(view, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.book_desc;
            TextView bookDesc = ViewBindings.findChildViewById(view, id);
            if (bookDesc == null) {
                break missingId;
            }

            id = R.id.book_price;
            TextView bookPrice = ViewBindings.findChildViewById(view, id);
            if (bookPrice == null) {
                break missingId;
            }

            id = R.id.book_title;
            TextView bookTitle = ViewBindings.findChildViewById(view, id);
            if (bookTitle == null) {
                break missingId;
            }

            id = R.id.bottomGroup;
            Group bottomGroup = ViewBindings.findChildViewById(view, id);
            if (bottomGroup == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(view, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.buy_tv;
            TextView buyTv = ViewBindings.findChildViewById(view, id);
            if (buyTv == null) {
                break missingId;
            }

            id = R.id.buy_window_module_layout;
            // For an included layout the lookup yields only the include's root as a plain View;
            // the typed children come from the nested binding built next.
            View buyWindowModuleLayout = ViewBindings.findChildViewById(view, id);
            if (buyWindowModuleLayout == null) {
                break missingId;
            }
            // The nested bind does its own lookups and throws its own NullPointerException naming
            // the inner ID, so a failure inside the buy window layout ends this method before any
            // later ID here is checked.
            ActivityBookDetailBuyWindowBinding binding_buyWindowModuleLayout = ActivityBookDetailBuyWindowBinding.bind(buyWindowModuleLayout);

            id = R.id.chubanshe_content_tv;
            TextView chubansheContentTv = ViewBindings.findChildViewById(view, id);
            if (chubansheContentTv == null) {
                break missingId;
            }

            id = R.id.chubanshe_see_more_tv;
            TextView chubansheSeeMoreTv = ViewBindings.findChildViewById(view, id);
            if (chubansheSeeMoreTv == null) {
                break missingId;
            }

            id = R.id.chubanshe_tv;
            TextView chubansheTv = ViewBindings.findChildViewById(view, id);
            if (chubansheTv == null) {
                break missingId;
            }

            id = R.id.collect_tv;
            TextView collectTv = ViewBindings.findChildViewById(view, id);
            if (collectTv == null) {
                break missingId;
            }

            id = R.id.comment_module_layout;
            View commentModuleLayout = ViewBindings.findChildViewById(view, id);
            if (commentModuleLayout == null) {
                break missingId;
            }
            // Follows the same pattern as the buy window: the comment module's bind checks its two
            // child IDs and casts this view to LinearLayout, so the included layout's root must be
            // of that type.
            ActivityBookDetailCommentModuleBinding binding_commentModuleLayout = ActivityBookDetailCommentModuleBinding.bind(commentModuleLayout);

            id = R.id.customer_service;
            TextView customerService = ViewBindings.findChildViewById(view, id);
            if (customerService == null) {
                break missingId;
            }

            id = R.id.deliver_goods_layout;
            LinearLayout deliverGoodsLayout = ViewBindings.findChildViewById(view, id);
            if (deliverGoodsLayout == null) {
                break missingId;
            }

            id = R.id.deliver_goods_tv;
            TextView deliverGoodsTv = ViewBindings.findChildViewById(view, id);
            if (deliverGoodsTv == null) {
                break missingId;
            }

            id = R.id.fenlei_content_tv;
            TextView fenleiContentTv = ViewBindings.findChildViewById(view, id);
            if (fenleiContentTv == null) {
                break missingId;
            }

            id = R.id.fenlei_tv;
            TextView fenleiTv = ViewBindings.findChildViewById(view, id);
            if (fenleiTv == null) {
                break missingId;
            }

            id = R.id.fili_layout;
            LinearLayout filiLayout = ViewBindings.findChildViewById(view, id);
            if (filiLayout == null) {
                break missingId;
            }

            id = R.id.fili_tv;
            TextView filiTv = ViewBindings.findChildViewById(view, id);
            if (filiTv == null) {
                break missingId;
            }

            id = R.id.flash_sale_module_layout;
            View flashSaleModuleLayout = ViewBindings.findChildViewById(view, id);
            if (flashSaleModuleLayout == null) {
                break missingId;
            }
            // The flash sale module binding is created partway through the sequence like the
            // others; any exception it throws passes through unchanged, and this method adds
            // nothing saying which include it came from.
            ActivityBookDetailFlashSaleModuleBinding binding_flashSaleModuleLayout = ActivityBookDetailFlashSaleModuleBinding.bind(flashSaleModuleLayout);

            id = R.id.freight_layout;
            LinearLayout freightLayout = ViewBindings.findChildViewById(view, id);
            if (freightLayout == null) {
                break missingId;
            }

            id = R.id.freight_tv;
            TextView freightTv = ViewBindings.findChildViewById(view, id);
            if (freightTv == null) {
                break missingId;
            }

            id = R.id.pageIndex;
            TextView pageIndex = ViewBindings.findChildViewById(view, id);
            if (pageIndex == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relation_recommend_layout;
            // Checked only for presence here; the ID must sit on a view reachable beneath the root
            // for the nested bind below to receive it.
            View relationRecommendLayout = ViewBindings.findChildViewById(view, id);
            if (relationRecommendLayout == null) {
                break missingId;
            }
            // The relation recommend include is wrapped the same way, and the nested binding
            // object, not the raw view, is what the constructor stores in relationRecommendLayout.
            ActivityBookDetailRelationRecommendBinding binding_relationRecommendLayout = ActivityBookDetailRelationRecommendBinding.bind(relationRecommendLayout);

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shop_car_size;
            TextView shopCarSize = ViewBindings.findChildViewById(view, id);
            if (shopCarSize == null) {
                break missingId;
            }

            id = R.id.shop_card_tv;
            TextView shopCardTv = ViewBindings.findChildViewById(view, id);
            if (shopCardTv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_image_content_layout;
            FrameLayout topImageContentLayout = ViewBindings.findChildViewById(view, id);
            if (topImageContentLayout == null) {
                break missingId;
            }

            id = R.id.zuozhe_content_tv;
            TextView zuozheContentTv = ViewBindings.findChildViewById(view, id);
            if (zuozheContentTv == null) {
                break missingId;
            }

            id = R.id.zuozhe_see_more_tv;
            TextView zuozheSeeMoreTv = ViewBindings.findChildViewById(view, id);
            if (zuozheSeeMoreTv == null) {
                break missingId;
            }

            id = R.id.zuozhe_tv;
            TextView zuozheTv = ViewBindings.findChildViewById(view, id);
            if (zuozheTv == null) {
                break missingId;
            }

            // The root cast happens only after every lookup has passed, so a root of another type
            // fails with a ClassCastException instead of the missing-view report below; the view
            // given to bind therefore has to be this layout's own ConstraintLayout root.
            return new ActivityBookDetailBinding((ConstraintLayout) view, addShopCard, audioLayout,
                    audioTitle, banner, bookDesc, bookPrice, bookTitle, bottomGroup, bottomLine,
                    buyTv, binding_buyWindowModuleLayout, chubansheContentTv, chubansheSeeMoreTv,
                    chubansheTv, collectTv, binding_commentModuleLayout, customerService,
                    deliverGoodsLayout, deliverGoodsTv, fenleiContentTv, fenleiTv, filiLayout,
                    filiTv, binding_flashSaleModuleLayout, freightLayout, freightTv, pageIndex,
                    recyclerView, binding_relationRecommendLayout, scrollView, shopCarSize,
                    shopCardTv, titleBar, topImageContentLayout, zuozheContentTv, zuozheSeeMoreTv,
                    zuozheTv);
        }
        // Reached only through a break, with id still holding the ID of the failed lookup;
        // getResourceName turns it into the full package:type/entry name used in the message, and
        // throws Resources.NotFoundException instead if these resources do not know the ID.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is the documented failure for a missing required view; concat
        // appends the resource name from the line above to the fixed prefix, so the message reads
        // as that prefix followed by the full ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
