/*
 * Holds a response with a code, a message, a count and a nullable list of MyApproval records. Each
 * record takes all six fields through its constructor.
 */
package com.ralnodor.tmc.bean

class ApprovalBean {
    var code: Int = 0
    var msg: String? = null
    val count: Int = 0
    var data: List<MyApproval>? = null


    class MyApproval(id: Int, name_type: String, approval_name: String, create_time: String, status_text: String, type: String) {
        var id: Int = 0
        var name_type: String = ""
        var approval_name: String = ""
        var create_time: String = ""
        var status_text: String = ""
        var type: String = ""

        /**
         * Copies each constructor argument into the matching mutable property, so the defaults
         * above are always replaced when an object is built.
         */
        init {
            this.id = id
            this.name_type = name_type
            this.approval_name = approval_name
            this.create_time = create_time
            this.status_text = status_text
            this.type = type
        }
    }
}
