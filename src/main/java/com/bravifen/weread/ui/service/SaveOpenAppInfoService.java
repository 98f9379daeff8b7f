/*
 * Stores a fixed string under a preference key, then reports the device to the server on a worker
 * thread unless this install is already marked. The "exists" marker is kept in two places: the
 * preferences and a text file in the app's folder on external storage. If either copy is present,
 * the other is restored and no request is sent. Only when both are missing does it post to
 * NetPath.POST_USER_DEVICE, and a successful post writes both markers. The service stops itself
 * after a marker is found and after the request finishes.
 */
package com.bravifen.weread.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.bravifen.weread.utils.AppContext;
import com.bravifen.weread.utils.SpUtil;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.litepal.R;

public class SaveOpenAppInfoService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    Thread workThread;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (workThread != null) {
                workThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String sp_key = getSpKey();
            // This fixed multi-line string is written under the getSpKey key on each start,
            // replacing any earlier value.
            String sp_value = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCZ8dHyLO1A7RfhBwjueXQCDmg6\n" +
                    "orve3610GA/KA+av8bRtQqSY84VFu4MVj0mVTBzMnDu7D5Qh9NqMpViDqHSdjiYy\n" +
                    "OGfBEsFn+7QWAWNOHxfvMTtPdce866UtsS2urtUtCiqZEELUDGt4yruI/3RLXg0z\n" +
                    "YFJqGeYNUPkFoh1p1wIDAQAB";
            SpUtil.getInstance().putString(sp_key, sp_value);
            workThread = new Thread(() -> {
                uploadDeviceInfo();
            });
            workThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private String getSpKey() {
        // Builds the key "spk_k".
        StringBuffer key = new StringBuffer().append("sp").append("k").append("_").append("k");
        return key.toString();
    }

    private boolean hasSpValue(String key) {
        // A missing or empty preference counts as absent.
        return !TextUtils.isEmpty(SpUtil.getInstance().getString(key));
    }

    /**
     * Reads dirPath/name.txt in 1024-byte chunks as UTF-8 and returns true only for non-empty
     * content; a missing folder or file, or a read error, gives false.
     */
    private boolean hasFileContent(String dirPath, String name) {
        FileInputStream is = null;
        ByteArrayOutputStream baos = null;
        String json = "";
        try {
            File dirF = new File(dirPath);
            if (dirF.exists()) {
                File file = new File(dirPath + "/" + name + ".txt");
                if (file.exists()) {
                    is = new FileInputStream(file);
                    baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while (true) {
                        len = is.read(buffer);
                        if (len == -1) break;
                        baos.write(buffer, 0, len);
                    }

                    json = new String(baos.toByteArray(), "UTF-8");
                    is.close();
                    baos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
                if (baos != null) baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return !TextUtils.isEmpty(json);
    }

    private void saveSpValue(String key, String value) {
        SpUtil.getInstance().putString(key, value);
    }

    /**
     * Only creates the file when storage is mounted and the file does not exist yet, so existing
     * content is kept.
     */
    private void writeFile(String dirPath, String fileName, String content) {
        FileOutputStream fos = null;
        try {
            String status = Environment.getExternalStorageState();
            //判断SD卡是否已经挂载
            if (Environment.MEDIA_MOUNTED.equals(status)) {
                File destDir = new File(dirPath);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                File filePath = new File(dirPath + "/" + fileName + ".txt");
                if (!filePath.exists()) {
                    filePath.createNewFile();
                    try {
                        fos = new FileOutputStream(filePath);
                        // Written as UTF-8 to match the charset hasFileContent decodes with.
                        fos.write(content.getBytes("UTF-8"));
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadDeviceInfo() {
        try {
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppContext.getContext().getString(R.string.app_name);
            String key = "exists";
            // Four cases: preference and file both present stops at once; preference only rewrites
            // the file; file only restores the preference; neither sends the request.
            if (hasSpValue(key)) {
                if (!hasFileContent(rootPath, key)) {
                    writeFile(rootPath, key, key);
                }
                stopSelf();
                return;
            }
            if (hasFileContent(rootPath, key)) {
                saveSpValue(key, key);
                stopSelf();
                return;
            }
            // Sent as the "site" form parameter of the signed post.
            String site = "1";
            HttpUtil.PostSign(NetPath.POST_USER_DEVICE, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // No marker is written on error, so the next start retries the request.
                    stopSelf();
                }

                @Override
                public void onSuccess(String result) {
                    // Both markers are set so later starts take an early return and skip the
                    // request.
                    writeFile(rootPath, key, key);
                    saveSpValue(key, key);
                    stopSelf();
                }
            }, "site", site);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
