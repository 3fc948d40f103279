/*
 * An SSLSocketFactory that creates every socket through the default factory of a freshly set up
 * TLS SSLContext. It then limits each SSLSocket it returns to TLSv1.1 and TLSv1.2. JsonFetch and
 * JsonPost install it on HTTPS connections before connecting. The cipher-suite queries go straight
 * to the inner factory.
 */
package com.lanrovo.cmp.utils.parse

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLSSocketFactory : SSLSocketFactory() {
    /**
     * Set once in init. All five createSocket overloads and both cipher-suite methods forward to
     * it.
     */
    private val internalSSLSocketFactory: SSLSocketFactory

    override fun getDefaultCipherSuites(): Array<String?> {
        return internalSSLSocketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String?> {
        return internalSSLSocketFactory.supportedCipherSuites
    }

    /**
     * This is the layered form. It wraps the existing socket s (for example, one opened through a
     * proxy), and when autoClose is true, closing the returned socket also closes s.
     */
    @Throws(IOException::class)
    override fun createSocket(
        s: Socket,
        host: String,
        port: Int,
        autoClose: Boolean
    ): Socket {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(
                s,
                host,
                port,
                autoClose
            )
        )
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(host, port)
        )
    }

    @Throws(IOException::class)
    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(
                host,
                port,
                localHost,
                localPort
            )
        )
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(host, port)
        )
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        return enableTLSOnSocket(
            internalSSLSocketFactory.createSocket(
                address,
                port,
                localAddress,
                localPort
            )
        )
    }

    /**
     * Sockets that are not SSLSocket are returned unchanged. setEnabledProtocols throws
     * IllegalArgumentException if the platform supports neither named protocol.
     */
    private fun enableTLSOnSocket(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    init {
        val context: SSLContext = SSLContext.getInstance("TLS")
        // Passing null for all three uses the installed default key managers, trust managers and
        // SecureRandom.
        context.init(null, null, null)
        internalSSLSocketFactory = context.socketFactory
    }
}
