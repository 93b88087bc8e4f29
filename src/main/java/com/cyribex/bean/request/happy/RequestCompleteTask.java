/*
 * Body of getCompleteTask; Gson names each JSON key after its field.
 */
package com.cyribex.bean.request.happy;

public class RequestCompleteTask {
    public String alias;
    public String relateId;
    public String score;
}
