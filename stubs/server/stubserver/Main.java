// 启动两个服务器替代品（后台 app.php 与车队 WebSocket）于 127.0.0.1，打印应用要设的 qicai.server 与 qicai.ws。
package stubserver;

public class Main {

    /**
     * 端口取自参数（后台、车队），其次系统属性 qicai.server.port、qicai.ws.port，默认 8080 与 7272；一直运行到进程被结束。
     */
    public static void main(String[] args) {
        int http = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("qicai.server.port", "8080"));
        int ws = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("qicai.ws.port", "7272"));
        String[] urls = startAll(http, ws);
        System.out.println("qicai.server=" + urls[0]);
        System.out.println("qicai.ws=" + urls[1]);
    }

    /**
     * 在本进程里启动两个服务器（端口 0 表示任取空闲端口），返回 {后台地址, 车队地址}，并把它们设为 qicai.server 与 qicai.ws。
     */
    public static String[] startAll(int httpPort, int wsPort) {
        BackendServer backend = BackendServer.start("127.0.0.1", httpPort);
        String server = "http://127.0.0.1:" + backend.getPort() + "/";
        System.setProperty("qicai.server", server);
        FleetServer fleet;
        try {
            fleet = FleetServer.start("127.0.0.1", wsPort);
        } catch (RuntimeException e) {
            backend.stop();
            throw e;
        }
        String ws = "ws://127.0.0.1:" + fleet.getPort();
        System.setProperty("qicai.ws", ws);
        return new String[]{server, ws};
    }
}
