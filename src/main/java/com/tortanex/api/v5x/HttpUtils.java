/*
 * Rebuilds an OkHttp URL so that its query parameters come back in sorted order. By default they
 * are ordered by name concatenated with value, or by a comparator the caller passes in.
 */
package com.tortanex.api.v5x;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.HttpUrl;

public class HttpUtils {

	public static HttpUrl.Builder sortParamsBuilder(@Nullable HttpUrl url) {
		return sortParamsBuilder(url, null);
	}

	/**
	 * 对参数排序
	 */
	public static HttpUrl.Builder sortParamsBuilder(@Nullable HttpUrl url, Comparator<Pair<String, String>> comparator) {
		// A null URL gives a null builder, not an exception.
		if (null == url) {
			return null;
		}
		HttpUrl.Builder builder = url.newBuilder();
		int size = url.querySize();
		if (size <= 0) {
			return builder;
		}
		List<Pair<String, String>> list = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			list.add(i, new Pair<>(url.queryParameterName(i), url.queryParameterValue(i)));
		}
		// Every name is removed first, so re-adding the sorted pairs cannot duplicate them;
		// repeated names stay, because each pair was copied beforehand.
		for (Pair<String, String> pair : list) {
			builder.removeAllQueryParameters(pair.first);
		}

		// The default compares name+value strings. For example, a=z and ab=1 give "az" and "ab1",
		// so ab sorts before a.
		Collections.sort(list, null == comparator ? (o1, o2) -> {
			return (o1.first + o1.second).compareTo(o2.first + o2.second);
		} : comparator);

		for (Pair<String, String> pair : list) {
			builder.addQueryParameter(pair.first, pair.second);
		}
		return builder;
	}
}
