/*
 * Declares the backend calls as Retrofit methods: paths are relative to the base url, @Body
 * objects go out as Gson JSON, and @Query values are appended to the url. Each call returns an
 * Observable that sends nothing until subscribed, and every subscription sends its own request.
 */
package com.cyribex.http;

import com.cyribex.bean.happy.Answer;
import com.cyribex.bean.happy.AnswerHome;
import com.cyribex.bean.happy.HappyCoupon;
import com.cyribex.bean.happy.HomeTopicItem;
import com.cyribex.bean.happy.InviteResult;
import com.cyribex.bean.happy.PersonResult;
import com.cyribex.bean.happy.RentItem;
import com.cyribex.bean.happy.TaskItem;
import com.cyribex.bean.happy.WorkerItem;
import com.cyribex.bean.request.happy.CommitAnswer;
import com.cyribex.bean.request.happy.RequestCompleteTask;
import com.cyribex.bean.request.happy.RequestCouponList;
import com.cyribex.bean.request.happy.RequestList;
import com.cyribex.bean.request.happy.RequestMineCouponList;
import com.cyribex.bean.request.happy.RequestRentCode;
import com.cyribex.bean.request.happy.RequestTopicInfo;
import com.cyribex.bean.request.happy.RequestTopicList;
import com.cyribex.bean.request.happy.RequestWorkerList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The calls the app makes to its backend.
 */
public interface ApiService {

    @GET("happy/person/info")
    Observable<PersonResult> getPersonInfo();

    @POST("happy/coupon/mine")
    Observable<BaseResult<ListResult<HappyCoupon>>> getMineCouponList(@Body RequestMineCouponList request);

    @POST("happy/coupon/search")
    Observable<BaseResult<ListResult<HappyCoupon>>> searchCoupon(@Body RequestCouponList request);

    /**
     * couponId travels in the query string, not in a request body.
     */
    @POST("happy/coupon/exchange")
    Observable<Result> exchangeCoupon(@Query("couponId") String couponId);

    /**
     * The code comes back as the string in BaseResult.data.
     */
    @GET("happy/coupon/code")
    Observable<BaseResult<String>> getGiftCode(@Query("logId") String logId);

    @GET("happy/invite/info")
    Observable<InviteResult> getInviteInfo();

    @GET("happy/invite/code")
    Observable<BaseResult<String>> getInviteCode();

    @GET("happy/answer/number")
    Observable<BaseResult<AnswerHome>> getTopNumber();

    @POST("happy/topic/list")
    Observable<BaseResult<ListResult<HomeTopicItem>>> getTopic(@Body RequestTopicList request);

    /**
     * Answers come as a ListDataResult, not the BaseResult and ListResult pair that the paged
     * lists use.
     */
    @POST("happy/answer/info")
    Observable<ListDataResult<Answer>> getTopicInfo(@Body RequestTopicInfo request);

    @POST("happy/answer/commit")
    Observable<Result> commitAnswer(@Body CommitAnswer request);

    /**
     * A POST that reports back a plain Result.
     */
    @POST("happy/task/complete")
    Observable<Result> getCompleteTask(@Body RequestCompleteTask request);

    /**
     * Paged by RequestList.pageNum; the result is a ListDataResult of TaskItem.
     */
    @POST("happy/task/list")
    Observable<ListDataResult<TaskItem>> getTaskList(@Body RequestList request);

    @POST("happy/work/list")
    Observable<BaseResult<ListResult<WorkerItem>>> getWorkList(@Body RequestWorkerList request);

    /**
     * Reuses the RequestWorkerList body of getWorkList, with the same fields.
     */
    @POST("happy/rent/list")
    Observable<BaseResult<ListResult<RentItem>>> getRentList(@Body RequestWorkerList request);

    /**
     * Sends RequestRentCode and gets the code back as a string.
     */
    @POST("happy/rent/code")
    Observable<BaseResult<String>> getRentCode(@Body RequestRentCode request);
}
