/*
 * Body shared by getWorkList and getRentList; the salary bounds travel as strings.
 */
package com.cyribex.bean.request.happy;

public class RequestWorkerList {
    public String pageNum;
    public String keyword;
    public String street;
    public String salaryLowerLimit;
    public String salaryUpperLimit;
}
