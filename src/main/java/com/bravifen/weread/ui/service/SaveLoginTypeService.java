/*
 * Saves the last-login record passed in the start intent as a JSON text file on external storage
 * and under a preference key, then stops itself. onStartCommand reads the LastLoginInfo extra and
 * hands it to a new thread. saveLastLogin builds the key from the login type, writes the file,
 * then saves the preference, and calls stopSelf even if either step throws. A missing extra stops
 * the service at once.
 */
package com.bravifen.weread.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.google.gson.Gson;

import com.bravifen.weread.bean.LastLoginInfo;
import com.bravifen.weread.utils.AppContext;
import com.bravifen.weread.utils.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.litepal.R;

public class SaveLoginTypeService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Holds the latest worker thread; onDestroy only drops this reference.
     */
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
            // Callers must use this exact extra key, "lats_login".
            LastLoginInfo lastLoginInfo = (LastLoginInfo) intent.getSerializableExtra("lats_login");
            if (lastLoginInfo == null) {
                stopSelf();
            } else {
                workThread = new Thread(() -> {
                    saveLastLogin(lastLoginInfo);
                });
                workThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void saveLastLogin(LastLoginInfo lastLoginInfo) {
        try {
            // A login type of 2 gives the key "LoginType2", used both as the preference key and as
            // the file name "LoginType2.txt".
            String fileName = "LoginType" + lastLoginInfo.loginType;
            writeLoginFile(fileName, lastLoginInfo);
            saveLoginToPrefs(fileName, lastLoginInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after both steps whether or not they threw, so each started save ends the
        // service.
        stopSelf();
    }

    private void saveLoginToPrefs(String fileName, LastLoginInfo lastLoginInfo) {
        SpUtil.getInstance().putObject(fileName, lastLoginInfo);
    }

    private void writeLoginFile(String fileName, LastLoginInfo lastLoginInfo) {
        FileOutputStream fos = null;
        try {
            // The folder is named after the app_name string, directly under the external storage
            // root.
            StringBuffer dirPathBuffer = new StringBuffer().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/").append(AppContext.getContext().getString(R.string.app_name));
            String dirPath = dirPathBuffer.toString();
            StringBuffer pathBuffer = new StringBuffer().append(dirPath).append("/").append(fileName).append(".txt");
            String path = pathBuffer.toString();
            String status = Environment.getExternalStorageState();
            //判断SD卡是否已经挂载
            if (Environment.MEDIA_MOUNTED.equals(status)) {
                File destDir = new File(dirPath);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                File filePath = new File(path);
                // An existing file is never overwritten, so only the first record for each login
                // type stays on disk.
                if (!filePath.exists()) {
                    filePath.createNewFile();
                    try {
                        fos = new FileOutputStream(filePath);
                        String content = new Gson().toJson(lastLoginInfo);
                        // getBytes here uses the platform default charset.
                        fos.write(content.getBytes());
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
}
