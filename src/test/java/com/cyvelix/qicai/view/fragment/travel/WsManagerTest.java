package com.cyvelix.qicai.view.fragment.travel;

import static org.junit.Assert.assertEquals;

import com.cyvelix.qicai.presenter.ChangeListener;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** WsManager 连到 qicai.ws 所指的本机服务器, 收到的消息转给登记的监听者 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WsManagerTest {

    @Test
    public void connectsToTheConfiguredServerAndBroadcastsReplies() throws Exception {
        WebSocketServer echo = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { conn.send("echo:" + message); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { }
        };
        echo.start();
        for (int i = 0; i < 100 && echo.getPort() == 0; i++) Thread.sleep(20);
        System.setProperty("qicai.ws", "ws://127.0.0.1:" + echo.getPort());
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        ChangeListener listener = got::add;
        WsManager.registerListtener(listener);
        try {
            WsManager.getInstance().init();
            for (int i = 0; i < 100 && echo.getConnections().isEmpty(); i++) Thread.sleep(20);
            WsManager.getInstance().sendMessage("{\"type\":\"ping\"}");
            assertEquals("echo:{\"type\":\"ping\"}", got.poll(5, TimeUnit.SECONDS));
        } finally {
            WsManager.unRegisterListener(listener);
            WsManager.getInstance().closeSocket();
            echo.stop();
        }
    }
}
