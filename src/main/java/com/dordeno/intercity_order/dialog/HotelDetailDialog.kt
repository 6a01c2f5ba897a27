/*
 * Shows one hotel room in a bottom-sheet dialog: a photo banner, price, room specs, facilities, a
 * breakfast summary, and either a book button or a link to all prices. The constructor takes the
 * room and the isTi flag. onCreate fills the views with initData and then wires taps with
 * initListener. The isTi flag decides which room fields are read for facilities, floor and
 * breakfast. Call and booking taps are passed to the OnDialogClick set with setOnDialogClick,
 * which is read only when a tap happens.
 */
package com.dordeno.intercity_order.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.hotel.HotelRoom
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan
import com.ralnodor.tmc.utils.CornersTransform
import com.ralnodor.tmc.utils.ToastUtil

import kotlinx.android.synthetic.main.dialog_hotel_detail.*

class HotelDetailDialog(
    context: Context,
    private var hotelRoom: HotelRoom,
    private val isTi: Boolean
) :
    Dialog(context, R.style.ActionSheetDialogStyle) {

    // Stays null until setOnDialogClick is called; while null, the call tap does nothing and the
    // commit tap shows the not-bookable toast.
    private var clickListener: OnDialogClick? = null

    // onCommit always receives the room together with the first entry of its roomPlanList.
    interface OnDialogClick {
        fun onCall()
        fun onCommit(hotelRoom: HotelRoom, roomPlan: HotelRoomPlan)
    }

    // setContentView must come before initData and initListener, because the synthetic view
    // properties they use look up views in this layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hotel_detail)
        initData()
        initListener()
    }

    // Fills every view from hotelRoom and the isTi flag, choosing fallback text or hiding a
    // section when a field is null or empty.
    private fun initData() {
        // With more than one plan, the commit bar is replaced by a link, so 3 plans gives
        // "查看全部3个价格"; zero, one or a null list shows the commit bar.
        if (hotelRoom.roomPlanList != null && hotelRoom.roomPlanList.size > 1) {
            layout_commit.visibility = View.GONE
            layout_look.visibility = View.VISIBLE
            tv_look.text = "查看全部" + hotelRoom.roomPlanList.size + "个价格"
        } else {
            layout_commit.visibility = View.VISIBLE
            layout_look.visibility = View.GONE
        }
        // The link only closes the dialog and passes nothing back to the listener.
        tv_look.setOnClickListener {
            dismiss()
        }

        // The price string resource is formatted with minPrice and then parsed as HTML, so markup
        // in the resource is rendered.
        tv_price.text = Html.fromHtml(
            context.resources.getString(
                R.string.hotel_item_price, hotelRoom.minPrice
            )
        )

        val mockData: MutableList<String> = ArrayList<String>()
        val mockTips: MutableList<String> = ArrayList<String>()
        val options = RequestOptions()
            .error(R.mipmap.ic_place_holder)
            .placeholder(R.mipmap.ic_place_holder)
            .transform(CornersTransform(15))
        // The banner gets at most one image, and the tips list holds one empty string so it stays
        // the same length as the data list.
        if (hotelRoom.imageUrl != null && hotelRoom.imageUrl.isNotEmpty()) {
            mockData.add(hotelRoom.imageUrl)
            mockTips.add("")
            // Each banner item loads its URL with Glide, using the placeholder image while loading
            // and on error, and rounding the corners with CornersTransform(15).
            banner.setAdapter(BGABanner.Adapter<ImageView, String> { banner, itemView, model, position ->
                Glide.with(context)
                    .load(model)
                    .apply(options)
                    .into(itemView!!)
            })
            banner.setData(mockData, mockTips)
            layout_top.visibility = View.VISIBLE
        } else {
            layout_top.visibility = View.GONE
        }

        // With isTi, each facility or service list is joined with a space after every entry, so
        // ["A","B"] shows "A B ", and an empty or null list hides its row.
        if (isTi) {
            if (hotelRoom.roomFacilities != null && hotelRoom.roomFacilities.size > 0) {
                layout_fjss.visibility = View.VISIBLE
                var str = ""
                for (bean in hotelRoom.roomFacilities) {
                    str += bean + " "
                }
                tv_fjss.text = str
            } else {
                layout_fjss.visibility = View.GONE
            }

            if (hotelRoom.hotelFacilities != null && hotelRoom.hotelFacilities.size > 0) {
                layout_jdss.visibility = View.VISIBLE
                var str = ""
                for (bean in hotelRoom.hotelFacilities) {
                    str += bean + " "
                }
                tv_jdss.text = str
            } else {
                layout_jdss.visibility = View.GONE
            }

            if (hotelRoom.hotelService != null && hotelRoom.hotelService.size > 0) {
                layout_jdfw.visibility = View.VISIBLE
                var str = ""
                for (bean in hotelRoom.hotelService) {
                    str += bean + " "
                }
                tv_jdfw.text = str
            } else {
                layout_jdfw.visibility = View.GONE
            }
        } else {
            // Without isTi, only the generalAmenities text from dtail is shown, in the jdss row,
            // and the other two rows are always hidden.
            if (hotelRoom.dtail != null && hotelRoom.dtail.generalAmenities != null && hotelRoom.dtail.generalAmenities.isNotEmpty()) {
                layout_jdss.visibility = View.VISIBLE
                tv_jdss.text = hotelRoom.dtail.generalAmenities
            } else {
                layout_jdss.visibility = View.GONE
            }
            layout_fjss.visibility = View.GONE
            layout_jdfw.visibility = View.GONE
        }

        tv_name.text = hotelRoom.name

        // Each spec line starts with three spaces and shows "未知" when its field is null or empty;
        // area gets a ㎡ suffix and capacity gets 人.
        if (hotelRoom.area != null && hotelRoom.area.isNotEmpty()) {
            tv1_1.text = "   " + hotelRoom.area + " ㎡"
        } else {
            tv1_1.text = "   未知"
        }
        if (hotelRoom.floor != null && hotelRoom.floor.isNotEmpty()) {
            // The 层 suffix is added only when isTi is false, so "5" shows as "   5 层" there and as
            // "   5" with isTi.
            if (isTi) {
                tv1_2.text = "   " + hotelRoom.floor
            } else {
                tv1_2.text = "   " + hotelRoom.floor + " 层"
            }
        } else {
            tv1_2.text = "   未知"
        }
        if (hotelRoom.windosType != null && hotelRoom.windosType.isNotEmpty()) {
            tv1_3.text = "   " + hotelRoom.windosType
        } else {
            tv1_3.text = "   未知"
        }
        if (hotelRoom.broadbandDescription != null && hotelRoom.broadbandDescription.isNotEmpty()) {
            tv2_1.text = "   " + hotelRoom.broadbandDescription
        } else {
            tv2_1.text = "   未知"
        }
        if (hotelRoom.capacity != null && hotelRoom.capacity.isNotEmpty()) {
            tv2_2.text = "   " + hotelRoom.capacity + "人"
        } else {
            tv2_2.text = "   未知"
        }
        if (hotelRoom.bedType != null && hotelRoom.bedType.isNotEmpty()) {
            tv2_3.text = "   " + hotelRoom.bedType
        } else {
            tv2_3.text = "   未知"
        }


        // The breakfast line needs at least one plan; with no plans or a null list it always reads
        // "无早餐".
        if (hotelRoom.roomPlanList != null && hotelRoom.roomPlanList.size > 0) {
            if (isTi) {
                if (hotelRoom.breakfastNum > 0) {
                    tv3_1.text = "   " + hotelRoom.breakfastNum + "份早餐 "
                } else {
                    // Adds breakfastType over all plans, so any plan with a positive value makes
                    // the line "含早餐".
                    var breakfastTypeSum = 0
                    for (bean in hotelRoom.roomPlanList) {
                        breakfastTypeSum += bean.breakfastType
                    }
                    tv3_1.text = "   " + if (breakfastTypeSum > 0) "含早餐" else "无早餐"
                }
            } else {
                // Without isTi, a positive breakfastCount on the first night of the first plan is
                // shown as a count; otherwise the plans' breakfast texts decide.
                if (hotelRoom.roomPlanList[0].nightlyRateList != null && hotelRoom.roomPlanList[0].nightlyRateList.size > 0) {
                    if (hotelRoom.roomPlanList[0].nightlyRateList[0].breakfastCount > 0) {
                        tv3_1.text =
                            "   " + hotelRoom.roomPlanList[0].nightlyRateList[0].breakfastCount + "份早餐 "
                    } else {
                        var hasBreakfast = false
                        // Example: for plans whose texts are ["无早餐", "单早"], the first is skipped
                        // and the second sets hasBreakfast, so the line reads "含早餐".
                        for (bean in hotelRoom.roomPlanList) {
                            //含“含早”即有早餐；含“不”或“无”则看下一个；其余也算有早餐
                            if (bean.breakfast.contains("含早")) {
                                hasBreakfast = true
                                break
                            } else if (bean.breakfast.contains("不") || bean.breakfast.contains("无")) {
                                continue
                            } else {
                                hasBreakfast = true
                                break
                            }
                        }

                        tv3_1.text = "   " + if (hasBreakfast) "含早餐" else "无早餐"

                    }

                } else {
                    // Applies the same text scan as above when the first plan has no nightly
                    // rates.
                    var hasBreakfast = false
                    for (bean in hotelRoom.roomPlanList) {
                        //含“含早”即有早餐；含“不”或“无”则看下一个；其余也算有早餐
                        if (bean.breakfast.contains("含早")) {
                            hasBreakfast = true
                            break
                        } else if (bean.breakfast.contains("不") || bean.breakfast.contains("无")) {
                            continue
                        } else {
                            hasBreakfast = true
                            break
                        }
                    }

                    tv3_1.text = "   " + if (hasBreakfast) "含早餐" else "无早餐"
                }
            }
        } else {
            tv3_1.text = "   无早餐"
        }

    }

    // The close icon and the view named view both only dismiss the dialog.
    private fun initListener() {
        img_close.setOnClickListener {
            dismiss()
        }
        tv_call.setOnClickListener {
            clickListener?.onCall()
        }
        view.setOnClickListener {
            dismiss()
        }
        // Booking needs both a listener and at least one plan; otherwise the toast says the room
        // cannot be booked.
        tv_commit.setOnClickListener {
            if (clickListener != null && hotelRoom.roomPlanList != null && hotelRoom.roomPlanList.size > 0) {
                clickListener!!.onCommit(hotelRoom, hotelRoom.roomPlanList[0])
            } else {
                ToastUtil.showLong("该房间不可预订")
            }
        }
    }

    // Can be set before or after show, because the tap handlers read clickListener only when they
    // fire.
    fun setOnDialogClick(clickListener: OnDialogClick?) {
        this.clickListener = clickListener
    }

    // Calls super.show first so the window exists and is laid out, then makes it full width and as
    // tall as its content, keeps it at the bottom, and lets a touch outside close it.
    override fun show() {
        super.show()
        //设置弹窗大小
        assert(window != null)
        val params: WindowManager.LayoutParams? = window?.attributes

        params!!.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT

        window!!.attributes = params
        //底部即可
        window!!.setGravity(Gravity.BOTTOM)
        //点击空白处取消弹窗
        setCanceledOnTouchOutside(true)
    }
}
