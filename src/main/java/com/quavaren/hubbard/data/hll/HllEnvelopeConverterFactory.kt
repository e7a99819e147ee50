package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Types
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Unwraps [HllEnvelope]: a response body is read as the envelope of the declared type, by the
 * next converter, and its data is what the service method returns.
 */
class HllEnvelopeConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val envelopeType = Types.newParameterizedType(HllEnvelope::class.java, type)
        val delegate = retrofit.nextResponseBodyConverter<HllEnvelope<Any>>(this, envelopeType, annotations)
        return Converter<ResponseBody, Any> { body -> delegate.convert(body)?.data }
    }
}
