/*
 * Holds a response with a code, a message, a count and a nullable list of FeedBack entries, whose
 * text fields default to empty strings rather than null.
 */
package com.ralnodor.tmc.bean

class FeedBackBean {
    var code: Int = 0
    var msg: String? = null
    var count: Int = 0
    var data: List<FeedBack>? = null

    class FeedBack {
        var id: Int = 0
        var status: Int = 0
        var uid: Int = 0
        var backname = ""
        var backtext = ""
        var img_url = ""
        var sub_time = ""
        var audit_time = ""
        var user_name = ""
        var backanswer = ""
    }
}
