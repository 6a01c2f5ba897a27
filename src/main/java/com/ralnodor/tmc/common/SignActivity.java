/*
 * Lets the user draw a signature, then turns it into a JPEG, uploads it, stores the returned URL
 * as the user's signature and submits an approval decision with that URL, all in one Rx chain.
 * onCreate reads the form id, decision, form kind and reason from the Intent extras.
 * onViewClicked, wired by SignActivity_ViewBinding, either clears the pad or starts commit, and
 * approve picks the endpoint from orderType. On success it posts ApplyOrderEvent, returns
 * RESULT_OK and finishes.
 */
package com.ralnodor.tmc.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.network.interf.ApiService;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 手写签名：签名图片上传后保存为用户签名，再以该签名提交审批
 * （orderType 1 申请单，2 报销单，3 补贴单；approved_status 0 同意，1 驳回，reason 为驳回原因）
 */
public class SignActivity extends BaseActivity {

    /**
     * These fields are assigned by SignActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate. They must stay non-private so that the binding class in the same package can set
     * them.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    SignView signView;
    TextView tvClear;
    TextView tvCommit;

    /**
     * The form id, decision and form kind come from the Intent extras. They stay 0 when no extras
     * are given, which routes approve to its default branch.
     */
    private int id;
    private int approvedStatus;
    private int orderType;
    /**
     * Empty when the extra is missing from the extras, but null when there are no extras at all.
     */
    private String reason;
    /**
     * Created once in onCreate and handed to the scheduler transformer in commit for the whole
     * request chain.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // This must run after setContentView so the views exist, and before the toolbar and title
        // are used on the next lines.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("签名");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id");
            approvedStatus = extras.getInt("approved_status");
            orderType = extras.getInt("orderType");
            reason = extras.getString("reason", "");
        }
    }

    /**
     * Click handler for the back, clear and commit views, installed by SignActivity_ViewBinding.
     * Clicks on any other id are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_clear:
                signView.clear();
                break;
            case R.id.tv_commit:
                // A pad that was never touched, or that got only taps, is refused, because
                // SignView marks itself non-empty only on a move event.
                if (signView.isEmpty()) {
                    ToastUtils.showLong("请先签名");
                    return;
                }
                // The Base64 JPEG of the pad is made on the main thread before any request starts.
                commit(signView.toBase64());
                break;
            default:
                break;
        }
    }

    /**
     * 上传签名图片 -> 保存签名 -> 提交审批，任一步失败即停止并提示
     */
    private void commit(String imgBase64) {
        ApiService api = RetrofitUtils.getInstance().getApiService();
        // The image is sent as a data URI by putting IMAGE_HEAD in front of the Base64 text.
        api.uploadHeadImgOss(Constant.IMAGE_HEAD + imgBase64)
                .flatMap(bean -> {
                    // Throwing inside flatMap ends the chain with onError, so a failed upload
                    // never reaches setSignature. The server message becomes the toast text.
                    if (bean.getCode() != Constant.STATE_SUCCESS) {
                        throw new IllegalStateException(bean.getMsg());
                    }
                    String url = bean.getData().getUrl_path();
                    // The approval request runs only after the signature is saved. It is nested
                    // here so that it can reuse url.
                    return api.setSignature(url).flatMap(common -> {
                        if (common.getCode() != Constant.STATE_SUCCESS) {
                            throw new IllegalStateException(common.getMsg());
                        }
                        return approve(api, url);
                    });
                })
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Only the final approval response arrives here. A non-success code shows its
                    // message and keeps the screen open, so the user can try again.
                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // Other screens are told through EventBus that the form changed before
                            // this screen closes.
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers the exceptions thrown in the chain above as well as network
                        // failures. A null message falls back to a generic server error text.
                        ToastUtils.showLong(e.getMessage() == null ? "服务器错误" : e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps orderType to an endpoint: 2 goes to expense and 3 to subsidy. Any other value,
     * including the unset 0, goes to the application-form endpoint. All three take the same four
     * arguments.
     */
    private Observable<CommonBean> approve(ApiService api, String signUrl) {
        switch (orderType) {
            case 2:
                return api.getExpenseState(id, approvedStatus, reason, signUrl);
            case 3:
                return api.reviewSubsidy(id, approvedStatus, reason, signUrl);
            default:
                return api.getApproveState(id, approvedStatus, reason, signUrl);
        }
    }

    /**
     * 手写板：跟随手指画黑色笔迹，导出为白底 JPEG 的 Base64
     */
    public static class SignView extends View {
        /**
         * One paint draws both on screen and into the exported bitmap, so the export matches what
         * the user sees on the pad.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Holds every stroke since the last clear. Each touch-down starts a new subpath with
         * moveTo.
         */
        private final Path path = new Path();
        /**
         * Becomes false on the first move event and becomes true again only in clear.
         */
        private boolean empty = true;

        /**
         * Layout inflation calls the two-argument constructor, which is how activity_sign creates
         * this view.
         */
        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // The width of 8 is in pixels, so strokes look thinner on denser screens.
            paint.setStrokeWidth(8);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    break;
                default:
                    break;
            }
            // The view is redrawn after every event. Returning true keeps the rest of the gesture
            // coming to this view.
            invalidate();
            return true;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        public String toBase64() {
            // The bitmap is sized to the view as laid out. The path coordinates are in the same
            // view space, so the path is drawn unchanged.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White is painted first because JPEG has no alpha channel, and transparent pixels
            // would otherwise come out black.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compresses at quality 90 of 100. The bitmap is recycled once its bytes are in the
            // stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            bitmap.recycle();
            return EncodeUtils.base64Encode2String(out.toByteArray());
        }
    }
}
