// Stand-in for com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlResult;

public class SensitiveContentRecognitionResult extends CosXmlResult {
    public RecognitionResult recognitionResult = new RecognitionResult();

    public static class RecognitionResult {
        /** 0 normal, 1 sensitive, 2 suspected. */
        public int result;
    }
}
