/*
 * Keeps one process-wide OkHttp WebSocket and passes each incoming text frame to the registered
 * ChangeListeners. init builds the client lazily and, when no socket is held, opens one to the
 * address in the qicai.ws system property. EchoWebSocketListener clears the held socket on closing
 * or failure, but only when it is still the current one, so the next init reconnects. sendMessage
 * writes through whichever socket is held at that moment, and sendBroadCast delivers messages to
 * listeners on the OkHttp thread.
 */
package com.cyvelix.qicai.view.fragment.travel;

import android.util.Log;

import com.cyvelix.qicai.presenter.ChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WsManager {
    private static WebSocket mWebSocket;
    /**
     * CopyOnWriteArrayList lets sendBroadCast iterate on the OkHttp thread while the UI thread
     * adds or removes listeners. Each iteration works on a snapshot, so a listener removed during
     * a broadcast can still receive that one message.
     */
    private static List<ChangeListener> iListenerList = new CopyOnWriteArrayList<>();
    private OkHttpClient okHttpClient;
    private WsManager() {

    }
    private static class WsManagerHolder{
        /**
         * The holder class is initialised by the JVM on the first getInstance call, so the single
         * instance is created lazily and exactly once.
         */
        private final static WsManager mInstance = new WsManager();
    }
    public static WsManager getInstance(){
        return WsManagerHolder.mInstance;
    }
    public void init(){
        // One client is built and then reused for every reconnect.
        if (okHttpClient == null){
            okHttpClient = new OkHttpClient();
        }
        // A held socket skips connecting, so repeated init calls from recreated screens share one
        // connection.
        if(mWebSocket == null){
            //构造请求对象
            final Request request = new Request.Builder()
                    .url(System.getProperty("qicai.ws", "ws://203.0.113.1:7272"))     //确定服务器websoket地址 (设置 qicai.ws 指向本机)
                    .build();
            // 获取 WebSocket
            EchoWebSocketListener echoWebSocketListener = new EchoWebSocketListener();
             // newWebSocket returns at once while the handshake continues, so storing the socket
             // here lets sendMessage queue text before onOpen fires.
             mWebSocket = okHttpClient.newWebSocket(request, echoWebSocketListener);
        }
    }
    public static class EchoWebSocketListener extends WebSocketListener {

        private static final String TAG = "EchoWebSocketListener";

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Reassigns the socket that newWebSocket already returned for this connection.
            mWebSocket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // 这些回调在 OkHttp 的线程上, 界面同时在主线程增删 Logger 的输出; Logger 的列表不能并发改,
            // 抛出的异常会让这个连接不再读消息, 所以这里直接用 Log
            Log.d(TAG, text);
            // Runs on the reader thread, so listeners must move UI work to the main thread
            // themselves, as FleetSchedulingFragment does.
            sendBroadCast(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the server's close with the normal closure code 1000, then drops the
            // reference if it is still current.
            webSocket.close(1000, null);
            Log.d(TAG, "onClosing:" + reason);
            resetWebSocket(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            t.printStackTrace();
            Log.d(TAG, "onFailure:" + t.getMessage());
            resetWebSocket(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // Only logs, because onClosing has already cleared the reference.
            Log.d(TAG, "onClosed:" + reason);
        }
    }

    // 只清掉关闭的这一个连接: 旧连接迟到的关闭不能把新建的连接也清掉
    private static void resetWebSocket(WebSocket webSocket){
            synchronized (WsManager.class) {
                if (mWebSocket == webSocket)
                mWebSocket = null;
            }
    }

    public void sendMessage(String msg) {
        WebSocket webSocket;
        // The field is read under the same lock that resetWebSocket uses, and the send happens
        // outside the lock. With no socket held, msg is dropped without an error or a retry.
        synchronized (WsManager.class){
            webSocket = mWebSocket;
        }
        if (webSocket != null) {
                webSocket.send(msg);
        }
    }

    public void closeSocket(){
        if (mWebSocket != null){
            // Closes with normal code 1000 and clears the field, so a later init opens a new
            // connection.
            mWebSocket.close(1000,"Goodbye!");
            mWebSocket = null;
        }

    }


    public static void registerListtener(ChangeListener iListener) {
        // 已登记的不再重复登记, 否则同一条消息会处理两次
        if (!iListenerList.contains(iListener)) {
            iListenerList.add(iListener);
        }
    }

    public static void unRegisterListener(ChangeListener iListener) {
        if (iListenerList.contains(iListener)) {
            iListenerList.remove(iListener);
        }
    }

    public static void sendBroadCast(String data) {
        // Listeners are called one by one in registration order, on whichever thread called
        // sendBroadCast.
        for (ChangeListener iListener : iListenerList) {
            iListener.change(data);
        }
    }
}
