// Stand-in for Minecraft's ClientConnection (class_2535): a netty connection.
package net.minecraft;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import java.net.InetSocketAddress;

public class class_2535 extends ChannelInboundHandlerAdapter {
    public class_2535(class_2598 side) {}

    public static ChannelFuture method_52271(InetSocketAddress address, boolean useEpoll, class_2535 connection) {
        // useEpoll is ignored; the channel is always NIO.
        return new Bootstrap().group(new NioEventLoopGroup(1)).channel(NioSocketChannel.class).handler(connection).connect(address);
    }

    public void method_10763(Object listener) { System.out.println("Packet listener: " + listener); }

    /**
     * Only prints; Minecraft's sends the packet.
     */
    public void method_10743(Object packet) { System.out.println("Sent " + packet); }
}
