/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.internal.InternalNetworking;
import com.androidnetworking.internal.RequestProgressBody;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request, made by one of the builders below. T is the concrete request type, so that
 * setUploadProgressListener keeps it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ANRequest<T extends ANRequest> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final String method;
    private final String url;
    private final List<String[]> headers;
    private final Map<String, String> bodyParameters;
    private final String applicationJsonString;
    private final boolean multipart;
    private final Map<String, String> multipartParameters;
    private final List<MultipartFile> multipartFiles;
    private UploadProgressListener uploadProgressListener;

    public ANRequest(GetRequestBuilder builder) {
        this("GET", builder.url, builder.headers,
                Collections.<String, String>emptyMap(), null, false,
                Collections.<String, String>emptyMap(), Collections.<MultipartFile>emptyList());
    }

    public ANRequest(PostRequestBuilder builder) {
        this("POST", builder.url, builder.headers, builder.bodyParameters,
                builder.applicationJsonString, false,
                Collections.<String, String>emptyMap(), Collections.<MultipartFile>emptyList());
    }

    public ANRequest(MultiPartBuilder builder) {
        this("POST", builder.url, builder.headers,
                Collections.<String, String>emptyMap(), null, true,
                builder.multipartParameters, builder.multipartFiles);
    }

    private ANRequest(String method, String url, List<String[]> headers,
                      Map<String, String> bodyParameters, String applicationJsonString, boolean multipart,
                      Map<String, String> multipartParameters, List<MultipartFile> multipartFiles) {
        this.method = method;
        this.url = url;
        this.headers = new ArrayList<>(headers);
        this.bodyParameters = new LinkedHashMap<>(bodyParameters);
        this.applicationJsonString = applicationJsonString;
        this.multipart = multipart;
        this.multipartParameters = new LinkedHashMap<>(multipartParameters);
        this.multipartFiles = new ArrayList<>(multipartFiles);
    }

    public String getUrl() {
        return url;
    }

    /** Progress of the request body; reported on the main thread. */
    public T setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return (T) this;
    }

    /**
     * Sends the request in the background and hands the raw response, whatever its status, to
     * onResponse on the main thread; the listener must close it. Only a request that got no answer
     * (no connection, cancelled, bad URL) reaches onError, with error code 0.
     */
    public void getAsOkHttpResponse(final OkHttpResponseListener listener) {
        final Call call;
        try {
            call = newCall();
        } catch (RuntimeException e) {
            deliverError(listener, InternalNetworking.getErrorForConnection(e, false));
            return;
        }
        InternalNetworking.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                deliverError(listener, InternalNetworking.getErrorForConnection(e, failedCall.isCanceled()));
            }

            @Override
            public void onResponse(Call answeredCall, final Response response) {
                InternalNetworking.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    private static void deliverError(final OkHttpResponseListener listener, final ANError error) {
        InternalNetworking.postToMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    /** A new OkHttp call for this request on the shared client. Throws for a bad URL or header. */
    protected Call newCall() {
        return InternalNetworking.newCall(toOkHttpRequest());
    }

    private Request toOkHttpRequest() {
        Request.Builder builder = new Request.Builder().url(HttpUrl.get(url));
        for (String[] header : headers) {
            builder.addHeader(header[0], header[1]);
        }
        RequestBody body = null;
        if (multipart) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : multipartParameters.entrySet()) {
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (MultipartFile multipartFile : multipartFiles) {
                multipartBuilder.addFormDataPart(multipartFile.key, multipartFile.file.getName(),
                        RequestBody.create(multipartFile.contentType, multipartFile.file));
            }
            body = multipartBuilder.build();
        } else if (applicationJsonString != null) {
            body = RequestBody.create(JSON_MEDIA_TYPE, applicationJsonString);
        } else if (!"GET".equals(method)) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            body = formBuilder.build();
        }
        if (body != null && uploadProgressListener != null) {
            body = new RequestProgressBody(body, uploadProgressListener);
        }
        return builder.method(method, body).build();
    }

    /**
     * The fields of an object as text, the way Gson writes it: a Map gives its entries, a model its
     * (serialized) fields. Null fields are left out; nested values are kept as JSON text.
     */
    static Map<String, String> toStringMap(Object object) {
        Map<String, String> map = new LinkedHashMap<>();
        if (object == null) {
            return map;
        }
        JsonElement tree = InternalNetworking.getGson().toJsonTree(object);
        if (!tree.isJsonObject()) {
            throw new IllegalArgumentException("not an object with fields: " + object.getClass().getName());
        }
        for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    private static void addHeader(List<String[]> headers, String key, String value) {
        // OkHttp rejects a null name or value; such a header is left out.
        if (key != null && value != null) {
            headers.add(new String[]{key, value});
        }
    }

    private static void addHeaders(List<String[]> headers, Map<String, String> headerMap) {
        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                addHeader(headers, entry.getKey(), entry.getValue());
            }
        }
    }

    private static final class MultipartFile {
        final String key;
        final File file;
        final MediaType contentType;

        MultipartFile(String key, File file, MediaType contentType) {
            this.key = key;
            this.file = file;
            this.contentType = contentType;
        }
    }

    // Unlike the library's GetRequestBuilder, which also takes query and path parameters, a tag, a
    // priority and cache settings, this builder in the stub keeps only the URL and the headers, so
    // any query must already be part of the URL string.
    public static class GetRequestBuilder<T extends GetRequestBuilder> {

        private final String url;
        private final List<String[]> headers = new ArrayList<>();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            addHeader(headers, key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            ANRequest.addHeaders(headers, headerMap);
            return (T) this;
        }

        public T addHeaders(Object object) {
            ANRequest.addHeaders(headers, toStringMap(object));
            return (T) this;
        }


        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    // The library's PostRequestBuilder also accepts string, file and byte bodies, query and path
    // parameters, a tag and a priority; this stub keeps only headers, form fields and a JSON body,
    // and build() turns them into one request.
    public static class PostRequestBuilder<T extends PostRequestBuilder> {

        private final String url;
        private final List<String[]> headers = new ArrayList<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String applicationJsonString;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            addHeader(headers, key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            ANRequest.addHeaders(headers, headerMap);
            return (T) this;
        }

        public T addHeaders(Object object) {
            ANRequest.addHeaders(headers, toStringMap(object));
            return (T) this;
        }


        /** A form field (application/x-www-form-urlencoded). */
        public T addBodyParameter(String key, String value) {
            if (key != null && value != null) {
                bodyParameters.put(key, value);
            }
            return (T) this;
        }

        public T addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) {
                for (Map.Entry<String, String> entry : bodyParameterMap.entrySet()) {
                    addBodyParameter(entry.getKey(), entry.getValue());
                }
            }
            return (T) this;
        }

        /** Every non-null field of the object as a form field, named as Gson names it. */
        public T addBodyParameter(Object object) {
            bodyParameters.putAll(toStringMap(object));
            return (T) this;
        }

        /** The object as a JSON body (Gson); replaces the form fields. */
        public T addApplicationJsonBody(Object object) {
            applicationJsonString = InternalNetworking.getGson().toJson(object);
            return (T) this;
        }

        /** The JSON object as the body; replaces the form fields. */
        public T addJSONObjectBody(JSONObject jsonObject) {
            applicationJsonString = jsonObject == null ? null : jsonObject.toString();
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class MultiPartBuilder<T extends MultiPartBuilder> {

        private final String url;
        private final List<String[]> headers = new ArrayList<>();
        private final Map<String, String> multipartParameters = new LinkedHashMap<>();
        private final List<MultipartFile> multipartFiles = new ArrayList<>();

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            addHeader(headers, key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            ANRequest.addHeaders(headers, headerMap);
            return (T) this;
        }

        public T addHeaders(Object object) {
            ANRequest.addHeaders(headers, toStringMap(object));
            return (T) this;
        }


        public T addMultipartParameter(String key, String value) {
            if (key != null && value != null) {
                multipartParameters.put(key, value);
            }
            return (T) this;
        }

        /** Every non-null field of the object as a form-data part, named as Gson names it. */
        public T addMultipartParameter(Object object) {
            multipartParameters.putAll(toStringMap(object));
            return (T) this;
        }

        /** A file part; its type is guessed from the file name. */
        public T addMultipartFile(String key, File file) {
            String guessed = file == null ? null : URLConnection.guessContentTypeFromName(file.getName());
            return addMultipartFile(key, file, guessed);
        }

        public T addMultipartFile(String key, File file, String contentType) {
            if (key != null && file != null) {
                MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
                multipartFiles.add(new MultipartFile(key, file, mediaType != null ? mediaType : OCTET_STREAM));
            }
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
