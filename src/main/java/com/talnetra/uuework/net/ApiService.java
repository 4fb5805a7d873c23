package com.talnetra.uuework.net;

import com.talnetra.uuework.entity.PartBaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：服务端接口。Every answer is a PartBaseEntity; a null argument is left out of the request.
 */
public interface ApiService {
    /** Hot search keywords: data is an array of strings. */
    @GET("api/keywords")
    Call<PartBaseEntity> getKeyWord();

    /** Sends a login code to phone: data is {codeId}. */
    @FormUrlEncoded
    @POST("api/sendCode")
    Call<PartBaseEntity> sendCode(@Field("phone") String phone);

    /** Code login: data is {userid, token}. */
    @FormUrlEncoded
    @POST("api/login")
    Call<PartBaseEntity> partLogin(@Field("phone") String phone, @Field("code") String code,
                                   @Field("codeId") String codeId);

    /** One page of jobs, narrowed by the three filters and the keyword: data is an array. */
    @GET("api/jobs")
    Call<PartBaseEntity> getHomeJobs(@Query("page") int page, @Query("sex") String sex,
                                     @Query("payType") String payType, @Query("jobType") String jobType,
                                     @Query("keyword") String keyword);

    /** The user's four counts: data is {collectAll, applyeds, applyings, completeds}. */
    @GET("api/userCenter")
    Call<PartBaseEntity> getUserCenter(@Query("userId") String userId);
}
