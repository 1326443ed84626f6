/*
 * Declares the Retrofit GET endpoint whose JSON response becomes WebData.
 */
package com.rallavia.goalllq.data.net

import com.rallavia.goalllq.data.bean.web.WebData
import retrofit2.http.GET

interface XXApiService {

    @GET("browser/nav_data")
    suspend fun getWebData(): WebData
}
