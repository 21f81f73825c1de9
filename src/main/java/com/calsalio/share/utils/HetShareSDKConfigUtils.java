/*
 * Loads the three stored platform models, overlays values from the asset config file, and saves
 * them back. Each start tag with a known name sets that entry's enable flag and, when a SortId
 * attribute is present, its order; other tags are skipped. If the asset cannot be opened or
 * parsed, startParse returns before saving. Any partial changes are then discarded, and the stored
 * models stay as they were.
 */
package com.calsalio.share.utils;

import android.content.Context;

import com.calsalio.share.db.HetShareDBHelper;
import com.calsalio.share.model.config.QQShareModel;
import com.calsalio.share.model.config.SinaShareModel;
import com.calsalio.share.model.config.WXShareModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;

/**
 * Reads the share configuration from assets/HetShareSDK.xml, e.g.
 * {@code <Wechat Enable="true" SortId="1"/> <WechatMoments Enable="true" SortId="0"/>
 * <QQ Enable="true" SortId="3"/> <QZone Enable="true" SortId="2"/> <SinaWeibo Enable="true" SortId="4"/>},
 * and stores it through HetShareDBHelper. Without the file the stored (or default) models stay.
 */
public class HetShareSDKConfigUtils {

    public static final String CONFIG_FILE = "HetShareSDK.xml";
    private static HetShareSDKConfigUtils instance;
    private final Context context;

    private HetShareSDKConfigUtils(Context context) {
        // Keeps the application context so that the singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the context of the first call is kept; later arguments are ignored.
     */
    public static synchronized HetShareSDKConfigUtils getInstance(Context context) {
        if (instance == null) {
            instance = new HetShareSDKConfigUtils(context);
        }
        return instance;
    }

    public void startParse() {
        WXShareModel wx = HetShareDBHelper.select(context, WXShareModel.class);
        QQShareModel qq = HetShareDBHelper.select(context, QQShareModel.class);
        SinaShareModel sina = HetShareDBHelper.select(context, SinaShareModel.class);
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                // Text, end tags and the document start are skipped, and the loop advances with
                // next until END_DOCUMENT.
                if (ev != XmlPullParser.START_TAG) continue;
                // An entry is disabled only when Enable says false in any letter case; a missing
                // or other value counts as enabled. For example, Enable="FALSE" disables, while
                // Enable="no" does not.
                boolean enable = !"false".equalsIgnoreCase(parser.getAttributeValue(null, "Enable"));
                // A missing SortId keeps the model's current order.
                String sortId = parser.getAttributeValue(null, "SortId");
                switch (parser.getName()) {
                    case "Wechat":
                        wx.setDoShare(enable);
                        if (sortId != null) wx.setWxOrderId(sortId);
                        break;
                    case "WechatMoments":
                        wx.setDoMomentsShare(enable);
                        if (sortId != null) wx.setMomentsOrderId(sortId);
                        break;
                    case "QQ":
                        qq.setDoShare(enable);
                        if (sortId != null) qq.setQqOrderId(sortId);
                        break;
                    case "QZone":
                        qq.setDoQQZoneShare(enable);
                        if (sortId != null) qq.setQqZoneOrderId(sortId);
                        break;
                    case "SinaWeibo":
                        sina.setDoShare(enable);
                        if (sortId != null) sina.setShareId(sortId);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // no config file: keep what is stored
            return;
        }
        // Reached only after the whole file has parsed; all three models are saved even if the
        // file named none of their tags.
        HetShareDBHelper.save(context, wx);
        HetShareDBHelper.save(context, qq);
        HetShareDBHelper.save(context, sina);
    }
}
