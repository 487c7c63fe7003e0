/*
 * Retrofit endpoint: GET index.php with the page number as the page query parameter.
 */
package com.evronex.vr.http;

import com.evronex.vr.home.model.HomeTimelineVO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeTimelineService {

    @GET("index.php")
    Call<HomeTimelineVO> fetchHomeTimeline(@Query("page") int page);
}
