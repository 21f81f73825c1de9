/*
 * Short-circuits two API calls with fixed JSON. intercept checks the full request URL for two path
 * fragments. On a match it builds a synthetic 200 response from one of the two helpers; otherwise
 * it forwards the request down the chain unchanged. Each helper holds its own JSON literal and
 * builds the response the same way, attaching the intercepted request so callers see it as the
 * answer to what they sent. No state is kept between calls, and a body is rebuilt from its literal
 * on every match.
 */
package com.calsalio.family.sport.controller.utilities.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Answers the member list and video type list requests with canned JSON
 * and passes every other request through.
 */
class MockInterceptor : Interceptor {
    /**
     * Matching is a plain substring test on the whole URL string, query included. The member check
     * runs first, so a URL that contains both fragments gets the member list.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The member fragment has no leading slash, so it also matches longer paths that contain
        // it, for example one ending in userMember/listAll, as well as any host or prefix before
        // it.
        val url = request.url.toString()
        
        return if (url.contains("v4/app/fs/userMember/list")) {
            // The mocked branches never call chain.proceed, so no network request is made and no
            // interceptor later in the chain sees the request.
            mockUserMemberResponse(chain)
        } else if (url.contains("/v4/app/fs/gameClassify/queryUserVideoTypeList")) {
            mockQueryUserVideoTypeList(chain)
        }  
        else {
            // An unmatched request goes on as is, and whatever the rest of the chain returns or
            // throws reaches the caller unchanged.
            chain.proceed(request)
        }
    }

    /**
     * Returns a video type list whose shape mirrors a normal API reply: code, data, traceId, env
     * and time at the top level.
     */
    private fun mockQueryUserVideoTypeList(chain: Interceptor.Chain): Response {
        // trimIndent drops the blank first and last lines but removes no indentation, because the
        // closing brace sits at column zero, which makes the minimal indent zero. The leftover
        // leading spaces are harmless to a JSON parser. data.videoTypes holds four entries whose
        // videoList lengths are 1, 2, 3 and 4, each equal to its videoCount. Every video has
        // finished 0, matching finishVideoCount 0. The entries are not ordered by sort (109, 4,
        // 12, 2).
        val mockResponse = """
        {
    "code": 0,
    "data": {
        "videoTypes": [
            {
                "id": 24,
                "name": "燃脂飞行",
                "type": 2,
                "cover": "https://media-test.example/31657/d96da5255b8ec66a6634ef00d002e3e8.png",
                "packageName": "com.calsalio.family.sport.flight",
                "sort": 109,
                "shelved": 1,
                "status": 1,
                "videoId": 10256,
                "videoIds": null,
                "videoTag": "上肢力量,空间能力",
                "intro": "“燃脂飞行”是一款集运动与休闲一体的竞速游戏",
                "trainDate": "2024-12-18",
                "weakness": "2,7,8",
                "finished": null,
                "entryActivity": "com.calsalio.family.sport.game.ui.MainActivity",
                "memberSportStatus": null,
                "videoList": [
                    {
                        "videoId": 10256,
                        "videoName": "燃脂飞行",
                        "videoCover": "https://media-test.example/31657/e2e9da64fab973e8bf3b0bba3baa13cc.jpg",
                        "videoTrainIntro": "12反反复复反反复复反反复复",
                        "finished": 0
                    }
                ],
                "finishVideoCount": 0,
                "videoCount": 1
            },
            {
                "id": 1,
                "name": "舞蹈",
                "type": 1,
                "cover": "https://media-test.example/31657/79d120e1e12dcda47abd891d73683741.png",
                "packageName": "com.calsalio.family.sport.dance",
                "sort": 4,
                "shelved": 1,
                "status": 1,
                "videoId": 10140,
                "videoIds": null,
                "videoTag": "上肢力量,空间能力",
                "intro": "简单，易学",
                "trainDate": "2024-12-20",
                "weakness": "2,7,8",
                "finished": null,
                "entryActivity": "com.calsalio.family.sport.game.ui.MainActivity",
                "memberSportStatus": null,
                "videoList": [
                    {
                        "videoId": 10140,
                        "videoName": "舞蹈-起飞111",
                        "videoCover": "https://media-test.example/31657/665359a6e5de6bb16d677cefd74a25bb.png",
                        "videoTrainIntro": "333331111",
                        "finished": 0
                    },
                    {
                        "videoId": 10257,
                        "videoName": "111",
                        "videoCover": "https://media-test.example/31657/4e932cff926c535f550c39ddf8339282.png",
                        "videoTrainIntro": "23243",
                        "finished": 0
                    }
                ],
                "finishVideoCount": 0,
                "videoCount": 2
            },
            {
                "id": 12,
                "name": "燃脂踏步",
                "type": 2,
                "cover": "https://m edia-test.example/31657/b80168dc5b2597d7c75f79f4254432b0.png",
                "packageName": "com.calsalio.family.sport.rhythm",
                "sort": 12,
                "shelved": 1,
                "status": 1,
                "videoId": 300,
                "videoIds": null,
                "videoTag": "上肢力量,空间能力",
                "intro": "对酒当歌，人生几何，譬如朝露，去日苦多，哈哈哈哈哈哈哈哈收到",
                "trainDate": "2025-12-17",
                "weakness": "2,7,8",
                "finished": null,
                "entryActivity": "com.calsalio.family.sport.game.ui.MainActivity",
                "memberSportStatus": null,
                "videoList": [
                    {
                        "videoId": 300,
                        "videoName": "44",
                        "videoCover": "https://cdn.example/31657/64fbb4de7ba95f2dd4978aafacbff59d.jpeg",
                        "videoTrainIntro": "",
                        "finished": 0
                    },
                    {
                        "videoId": 299,
                        "videoName": "22",
                        "videoCover": "https://cdn.example/31657/a12e3f510a2d0098760289d8cc180f41.jpeg",
                        "videoTrainIntro": "",
                        "finished": 0
                    },
                    {
                        "videoId": 295,
                        "videoName": "燃脂踏步模板视频",
                        "videoCover": "https://cdn.example/31657/0320483b6158868f6720823abfe76b69.jpg",
                        "videoTrainIntro": "11",
                        "finished": 0
                    }
                ],
                "finishVideoCount": 0,
                "videoCount": 3
            },
            {
                "id": 9,
                "name": "墙来啦",
                "type": 3,
                "cover": "https://media-test.example/31657/d54fc63e5ab0b85727dbe46f3e95a771.png",
                "packageName": "com.calsalio.family.sport.wall",
                "sort": 2,
                "shelved": 1,
                "status": 1,
                "videoId": 10247,
                "videoIds": null,
                "videoTag": "上肢力量,空间能力,1212121,上肢力量,空间能力,上肢力量,空间能力,上肢力量,空间能力,上肢力量,空间能力,上肢力量,空间能力",
                "intro": "三斤多,顺读 的方法",
                "trainDate": "2025-12-17",
                "weakness": "2,7,8",
                "finished": null,
                "entryActivity": "com.calsalio.family.sport.game.ui.MainActivity",
                "memberSportStatus": null,
                "videoList": [
                    {
                        "videoId": 10247,
                        "videoName": "１１",
                        "videoCover": "https://media-test.example/31657/40cbfc3eb3aa29a54542b4da4bc9b6bb.png",
                        "videoTrainIntro": "测试",
                        "finished": 0
                    },
                    {
                        "videoId": 10130,
                        "videoName": "测试墙来了",
                        "videoCover": "https://media-test.example/31657/f1388d213496c979f352afad13c43443.png",
                        "videoTrainIntro": "df",
                        "finished": 0
                    },
                    {
                        "videoId": 10089,
                        "videoName": "飒飒飒飒sa'fd'fv-7",
                        "videoCover": "https://media-test.example/31657/b34fe434ff24840953e7af46f288d08a.png",
                        "videoTrainIntro": "",
                        "finished": 0
                    },
                    {
                        "videoId": 10081,
                        "videoName": "飒飒飒飒sa'f-1",
                        "videoCover": "https://media-test.example/31657/4a5648a8604fc2ef33e4f1687372aba2.png",
                        "videoTrainIntro": "",
                        "finished": 0
                    }
                ],
                "finishVideoCount": 0,
                "videoCount": 4
            }
        ]
    },
    "traceId": "8e3c3c1ac22840f5bbe31ada6cd9809e",
    "env": "local",
    "time": 6549
}
            """.trimIndent()

        // Response.Builder.build requires a request, a protocol, a message and a non-negative
        // code, and throws IllegalStateException if any is missing. The intercepted request is
        // reused so the response refers back to it. HTTP_2 is only a label here, since nothing was
        // sent. toResponseBody encodes the string as UTF-8, which the non-ASCII text in the JSON
        // relies on.
        return Response.Builder()
            .code(200)
            .message("OK")
            .request(chain.request())
            .protocol(Protocol.HTTP_2)
            .body(mockResponse.toResponseBody("application/json".toMediaType()))
            .header("content-type", "application/json")
            .build()
    }

    /**
     * Returns the member list mock. Unlike the video type mock, its data field is a JSON array of
     * four member objects rather than an object wrapping a list.
     */
    private fun mockUserMemberResponse(chain: Interceptor.Chain): Response {
        // Each member carries the same twelve fields, with sportCount, duration and sportStatus
        // all 0 and isMain 0 for every member. As in the other literal, trimIndent only strips the
        // blank first and last lines.
        val mockResponse = """
        {
    "code": 0,
    "data": [
        {
            "featureId": 1257,
            "memberNickname": "小胖",
            "sportCount": 0,
            "duration": 0,
            "memberAvatar": "https://media-test.example/31657/public/53FF21D4-3BF3-471E-BADD-EF9BD5AE9879.png",
            "memberIdentity": "自己",
            "isMain": 0,
            "height": 107,
            "weight": 25.6,
            "birthday": "2020-01-01 00:00:00",
            "sex": 1,
            "sportStatus": 0
        },
        {
            "featureId": 1258,
            "memberNickname": "二胖",
            "sportCount": 0,
            "duration": 0,
            "memberAvatar": "https://media-test.example/31657/public/6F1535EB-80B2-48DA-B2A5-59AB579CC3E7.png",
            "memberIdentity": "自己",
            "isMain": 0,
            "height": 111,
            "weight": 38.6,
            "birthday": "2021-01-01 00:00:00",
            "sex": 1,
            "sportStatus": 0
        },
        {
            "featureId": 1259,
            "memberNickname": "小星",
            "sportCount": 0,
            "duration": 0,
            "memberAvatar": "https://media-test.example/31657/public/4626C9A4-582D-42DF-96CF-D223974FE7C0.png",
            "memberIdentity": "自己",
            "isMain": 0,
            "height": 108,
            "weight": 38.8,
            "birthday": "2020-01-01 00:00:00",
            "sex": 0,
            "sportStatus": 0
        },
        {
            "featureId": 1260,
            "memberNickname": "小宇",
            "sportCount": 0,
            "duration": 0,
            "memberAvatar": "https://media-test.example/31657/public/3C7B51ED-CE6B-4286-A788-9F54E9E6677F.png",
            "memberIdentity": "自己",
            "isMain": 0,
            "height": 108,
            "weight": 37.0,
            "birthday": "2019-01-01 00:00:00",
            "sex": 1,
            "sportStatus": 0
        }
    ],
    "traceId": "76d8f3f95d424e8eb8a00efefa37f51e",
    "env": "local",
    "time": 5275
}
            """.trimIndent()

        // Built exactly like the video type response. The status is always 200 whatever the
        // request method or body, so any error handling keyed on the HTTP status is never
        // exercised by this path.
        return Response.Builder()
            .code(200)
            .message("OK")
            .request(chain.request())
            .protocol(Protocol.HTTP_2)
            .body(mockResponse.toResponseBody("application/json".toMediaType()))
            .header("content-type", "application/json")
            .build()
    }
}
