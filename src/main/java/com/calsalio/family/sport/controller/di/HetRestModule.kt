/*
 * Builds the Retrofit used for SportService. A base instance is taken from RetrofitManager under
 * an OkHttpTag named after SportService, and interceptors are registered on the shared
 * OkHttpManager. The instance is then rebuilt with OkHttpManager's client, a Gson converter and an
 * RxJava3 call adapter, and provideSportService turns that Retrofit into the service
 * implementation.
 */
package com.calsalio.family.sport.controller.di

import android.content.Context
import android.util.Log
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.basic.data.http.okhttp.interceptor.HeTInterceptor
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.basic.data.http.retrofit2.converter.GsonConverterFactory
import com.calsalio.family.sport.controller.api.SportService
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.family.sport.controller.utilities.interceptor.HeaderInterceptor
import com.calsalio.family.sport.controller.utilities.interceptor.MyCacheInterceptor
import com.calsalio.family.sport.controller.utilities.interceptor.NetworkInterceptor
import com.calsalio.family.sport.controller.utilities.interceptor.UnknownHostExceptionInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * 服务工厂
 *
 */
object HetRestModule {

    @JvmStatic
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Each log line goes to Logcat under the tag Okhttp with a check-> prefix; with level NONE
        // set below, nothing is written until the level is raised.
        val httpLoggingInterceptor = HttpLoggingInterceptor {
            Log.d("Okhttp", "check->$it")
        }
        httpLoggingInterceptor.apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        return httpLoggingInterceptor
    }

    @JvmStatic
    fun provideRetrofit(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        context: Context
    ): Retrofit {
        val baseRetrofit = RetrofitManager.getRetrofit(OkHttpTag(SportService::class.java.simpleName))
        OkHttpManager.addInterceptor(
            MyCacheInterceptor(
                MyPrivateSpManager(context)
            )
        )
        OkHttpManager.addInterceptor(HeTInterceptor())
        OkHttpManager.addInterceptor(UnknownHostExceptionInterceptor())
        OkHttpManager.addInterceptor(NetworkInterceptor())
        OkHttpManager.addInterceptor(HeaderInterceptor(context, ShareSpManager(context)))
        // A second HeaderInterceptor instance is also kept in headInterceptor, separate from the
        // one added to the interceptor list above.
        OkHttpManager.headInterceptor = HeaderInterceptor(context, ShareSpManager(context))
        return baseRetrofit.newBuilder().apply {
            // The client is fetched only after all the interceptors above have been registered.
            client(OkHttpManager.getClient())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()

    }

    @JvmStatic
    fun provideSportService(retrofit: Retrofit): SportService {
        // Retrofit generates the SportService implementation from the interface's annotated
        // methods.
        return retrofit.create(SportService::class.java)
    }
}
