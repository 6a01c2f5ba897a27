/*
 * Collects and submits a business trip application. It holds an origin, deduplicated destinations,
 * a date range, travelers, a reason, an optional loan, a note, up to five image attachments and,
 * when approval is needed, reviewers. onCreate builds four grids whose adapters share the lists
 * travelers, cities, images and reviewers, then calls getApplyStatue. That call sets needAudit and
 * hides the reviewer section when the company status code is not success. Picked images are
 * base64-encoded and uploaded one per request, with each returned URL appended to images. commit
 * checks the fields in a fixed order, sends everything as comma-joined strings, and on success
 * posts ApplyOrderEvent and closes the screen.
 */
package com.ralnodor.tmc.ui.home.activity.applyorder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ImgListAdapter;
import com.ralnodor.tmc.adapter.SelectedReviewAdapter;
import com.ralnodor.tmc.adapter.SelectedUserAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ApplyResultBean;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.ImgOssBean;
import com.ralnodor.tmc.bean.NeedAduitBean;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.common.SelectReviewActivity;
import com.ralnodor.tmc.common.SelectTravelersActivity;
import com.ralnodor.tmc.common.ViewPictureActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增出差申请单：出发地、目的地（可多个）、出行时间、出行人、出差事由、借款、备注、附件和审核人，
 * 公司需要审批时（getApplyStatue 返回成功）必须选择审核人
 */
public class ApplyOrderActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvFromTips;
    TextView tvFrom;
    TextView tvStartTimeTips;
    TextView tvStartTime;
    TextView tvEndTimeTips;
    TextView tvEndTime;
    TextView tvPeopleTips;
    TextView tvPeopleNum;
    RecyclerView recyclerPeople;
    TextView tvTripReasonTips;
    TextView tvLoanTips;
    EditText etLoan;
    TextView tvYuan;
    TextView tvMarkTip;
    EditText etMark;
    TextView tvEnclosureTip;
    RecyclerView recyclerEnclosure;
    TextView tvAuditTips;
    TextView tvAuditNum;
    RecyclerView recyclerAudit;
    TextView tvCommit;
    RecyclerView recyclerTo;
    View lineOne;
    TextView tvToTips;
    TextView tvTo;
    View lineOnes;
    View lineTwo;
    View lineThree;
    Spinner spinnerWhy;
    TextView tv_why;

    private Dialog loadingDialog;
    /**
     * Starts true, so reviewers are required until getApplyStatue answers. If that request fails,
     * it stays true and the reviewer section stays visible.
     */
    private boolean needAudit = true;
    /**
     * travelers and reviewers are reassigned by the picker callbacks. Each reassignment is
     * followed by passing the new list to its adapter's updata.
     */
    private List<CommonUserSelectBean> travelers = new ArrayList<>();
    private List<CommonUserSelectBean> reviewers = new ArrayList<>();
    /**
     * cities and images are only changed in place and never reassigned, because cityAdapter and
     * imgAdapter were built around these exact list objects.
     */
    private List<String> cities = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private SelectedUserAdapter userAdapter;
    private SelectedReviewAdapter reviewAdapter;
    private ImgListAdapter imgAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_order);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("出差申请");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // Five travelers per row. Tapping an item reopens the traveler picker, and the delete
        // callback refreshes the count label from travelers.size().
        recyclerPeople.setLayoutManager(new GridLayoutManager(this, 5));
        userAdapter = new SelectedUserAdapter(travelers);
        userAdapter.setOnItemClickListener(view -> selectTravelers());
        userAdapter.setOnDeleteListener(view -> tvPeopleNum.setText("总人数：" + travelers.size()));
        recyclerPeople.setAdapter(userAdapter);

        recyclerTo.setLayoutManager(new GridLayoutManager(this, 3));
        // Each destination cell shows a city name and registers its delete icon as a child click;
        // the listener below answers that by removing the city at that position.
        cityAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_apply_city, cities) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item).addOnClickListener(R.id.iv_delete);
            }
        };
        cityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removing by position and then notifying keeps the grid in step with cities, which
            // commit joins later.
            cities.remove(position);
            cityAdapter.notifyDataSetChanged();
        });
        recyclerTo.setAdapter(cityAdapter);

        recyclerEnclosure.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new ImgListAdapter(this, images);
        imgAdapter.setOnItemClickListener((view, position) -> {
            // A position equal to images.size(), one past the last image, starts picking. With 2
            // images, position 2 opens the picker while positions 0 and 1 open the viewer at that
            // image.
            if (position == images.size()) {
                pickImage();
            } else {
                Intent intent = new Intent(this, ViewPictureActivity.class);
                // The viewer receives a copy of the URL list and the tapped index.
                intent.putStringArrayListExtra("list", new ArrayList<>(images));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        recyclerEnclosure.setAdapter(imgAdapter);

        recyclerAudit.setLayoutManager(new GridLayoutManager(this, 4));
        reviewAdapter = new SelectedReviewAdapter(reviewers);
        reviewAdapter.setOnItemClickListener(view -> selectReviewers());
        reviewAdapter.setOnDeleteListener(view -> tvAuditNum.setText("总人数：" + reviewers.size()));
        recyclerAudit.setAdapter(reviewAdapter);

        // Queried once when the screen is created; needAudit stays true until the answer arrives.
        getApplyStatue();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_from_tips:
            case R.id.tv_from:
                // The same city picker serves both fields. For the origin the result overwrites
                // tvFrom; for destinations a city is added only if cities lacks it, so picking the
                // same city twice leaves one entry.
                selectCity(city -> tvFrom.setText(city));
                break;
            case R.id.tv_to_tips:
            case R.id.tv_to:
                selectCity(city -> {
                    if (!cities.contains(city)) {
                        cities.add(city);
                        cityAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.tv_start_time_tips:
            case R.id.tv_start_time:
                // Comparison is lexicographic on the text from the date dialog. A start later than
                // an already chosen end is rejected with a toast and not shown; with no end yet,
                // any start is accepted.
                LocalUtils.DateDialogWithNoSet(this, time -> {
                    String end = tvEndTime.getText().toString();
                    if (!StringUtils.isEmpty(end) && time.compareTo(end) > 0) {
                        ToastUtils.showLong("开始时间不能迟于结束时间");
                        return;
                    }
                    tvStartTime.setText(time);
                });
                break;
            case R.id.tv_end_time_tips:
            case R.id.tv_end_time:
                LocalUtils.DateDialogWithNoSet(this, time -> {
                    // An end earlier than the start is rejected. With no start chosen, the start
                    // text is empty, so any non-empty end compares as not earlier and is accepted.
                    if (time.compareTo(tvStartTime.getText().toString()) < 0) {
                        ToastUtils.showLong("结束时间不能早于开始时间");
                        return;
                    }
                    tvEndTime.setText(time);
                });
                break;
            case R.id.tv_people_tips:
            case R.id.tv_people_num:
                selectTravelers();
                break;
            case R.id.tv_why:
                // The chosen reason is put into tv_why, which commit reads as the cause.
                TripReasonDialog dialog = TripReasonDialog.newInstance();
                dialog.setOnItemSelectListener(reason -> tv_why.setText(reason));
                dialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_enclosure_tip:
                pickImage();
                break;
            case R.id.tv_audit_tips:
            case R.id.tv_audit_num:
                selectReviewers();
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked image is read from its compressed file when there is one, otherwise from the
        // original path. It is base64-encoded behind Constant.IMAGE_HEAD and sent as its own
        // upload, so URLs enter images in the order the responses arrive.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                upLoadImage(Constant.IMAGE_HEAD + EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByChannel(path)));
            }
        }
    }

    /**
     * Uses LocalUtils.OnDateSelectListener only as a one-string callback for the chosen city. It
     * fires only for RESULT_OK with a non-empty city, so cancelling the picker leaves the field
     * unchanged.
     */
    private void selectCity(LocalUtils.OnDateSelectListener listener) {
        Intent intent = new Intent(this, SelectPlaneCityActivity.class);
        intent.putExtra(Constant.DATA_TYPE, Constant.CITY_PLANE);
        startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == RESULT_OK && data != null && !StringUtils.isEmpty(data.getStringExtra("city"))) {
                listener.onDateSelect(data.getStringExtra("city"));
            }
        });
    }

    private void selectTravelers() {
        Intent intent = new Intent(this, SelectTravelersActivity.class);
        // The current travelers are sent as dataList, and a RESULT_OK reply replaces the list as a
        // whole with the returned dataList.
        intent.putExtra("selectType", "apply");
        intent.putParcelableArrayListExtra("dataList", new ArrayList<Parcelable>(travelers));
        startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == RESULT_OK && data != null) {
                travelers = data.getParcelableArrayListExtra("dataList");
                userAdapter.updata(travelers);
                tvPeopleNum.setText("总人数：" + travelers.size());
            }
        });
    }

    private void selectReviewers() {
        // Unlike the traveler picker, no current selection is sent; a RESULT_OK reply replaces
        // reviewers with the returned data list.
        startActivityForResult(new Intent(this, SelectReviewActivity.class), (resultCode, data) -> {
            if (resultCode == RESULT_OK && data != null) {
                reviewers = data.getParcelableArrayListExtra("data");
                reviewAdapter.updata(reviewers);
                tvAuditNum.setText("总人数：" + reviewers.size());
            }
        });
    }

    private void pickImage() {
        // Attachments are capped at five. The gallery limit is the remaining room, so with 3
        // images at most 2 more can be picked, and with 5 the gallery does not open.
        if (images.size() >= 5) {
            ToastUtils.showLong("最多上传5张附件");
            return;
        }
        // The picks come back in onActivityResult under PictureConfig.CHOOSE_REQUEST; compression
        // is requested, so compressed paths are preferred there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5 - images.size())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Joins user ids with commas and no leading separator: ids 7, 9 and 12 give "7,9,12". An empty
     * list gives an empty string.
     */
    private static String joinIds(List<CommonUserSelectBean> list) {
        StringBuilder builder = new StringBuilder();
        for (CommonUserSelectBean bean : list) {
            builder.append(builder.length() == 0 ? "" : ",").append(bean.getUserId());
        }
        return builder.toString();
    }

    /**
     * Checks run in this order: origin, destinations, both dates, travelers, reason and, only when
     * needAudit is set, reviewers. The first failure shows its toast and nothing is sent.
     */
    private void commit() {
        String from = tvFrom.getText().toString();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String cause = tv_why.getText().toString();
        if (StringUtils.isEmpty(from)) {
            ToastUtils.showLong("请选择出发地");
        } else if (cities.isEmpty()) {
            ToastUtils.showLong("请选择目的地");
        } else if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
            ToastUtils.showLong("请选择出行时间");
        } else if (travelers.isEmpty()) {
            ToastUtils.showLong("请选择出行人");
        } else if (StringUtils.isEmpty(cause)) {
            ToastUtils.showLong("请选择出差事由");
        } else if (needAudit && reviewers.isEmpty()) {
            ToastUtils.showLong("请选择审核人员");
        } else {
            // An empty loan field is sent as "0"; loan and note are trimmed first.
            String loan = etLoan.getText().toString().trim();
            // Argument order follows the service method's parameters, with end time before origin
            // and start time. Reviewer ids go only when needAudit is set, otherwise an empty
            // string, and destinations and image URLs are comma-joined.
            RetrofitUtils.getInstance().getApiService()
                    .commitApplyOrder(joinIds(travelers), needAudit ? joinIds(reviewers) : "", cause,
                            TextUtils.join(",", cities), endTime, from, startTime, TextUtils.join(",", images),
                            StringUtils.isEmpty(loan) ? "0" : loan, etMark.getText().toString().trim())
                    .compose(Transformer.switchSchedulers(loadingDialog))
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Observer<ApplyResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApplyResultBean bean) {
                            // The server message is shown for any code. Only success posts
                            // ApplyOrderEvent and closes the form, so a rejected application keeps
                            // the entered data for another try.
                            ToastUtils.showLong(bean.getMsg());
                            if (bean.getCode() == Constant.STATE_SUCCESS) {
                                EventBus.getDefault().post(new ApplyOrderEvent(true));
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong("服务器错误");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 公司是否需要审批：成功时需要选择审核人，否则免审并隐藏审核人一栏
     */
    private void getApplyStatue() {
        RetrofitUtils.getInstance().getApiService()
                .getApplyStatue()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<NeedAduitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NeedAduitBean bean) {
                        // Any code other than success turns approval off and hides the reviewer
                        // label, count and grid together.
                        needAudit = bean.getCode() == Constant.STATE_SUCCESS;
                        int visibility = needAudit ? View.VISIBLE : View.GONE;
                        tvAuditTips.setVisibility(visibility);
                        tvAuditNum.setVisibility(visibility);
                        recyclerAudit.setVisibility(visibility);
                    }

                    // A failed status request leaves needAudit as it was, true by default, so
                    // commit still requires reviewers.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads one base64 image. Success adds the returned URL only while fewer than five are
     * stored, so parallel uploads from one batch cannot push images past the cap.
     */
    private void upLoadImage(String fileBase64) {
        RetrofitUtils.getInstance().getApiService()
                .uploadHeadImgOss(fileBase64)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ImgOssBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ImgOssBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS && images.size() < 5) {
                            images.add(bean.getData().getUrl_path());
                            imgAdapter.notifyDataSetChanged();
                        } else if (bean.getCode() != Constant.STATE_SUCCESS) {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload shows a toast and adds nothing to images.
                        ToastUtils.showLong("图片上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
