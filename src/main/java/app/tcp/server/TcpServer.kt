package app.tcp.server

import app.logging.SecretMasker
import app.trainer.model.RoomData
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import okio.buffer
import okio.source
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TcpServer(
    private val port: Int,
) {
    private val logger: Logger = LoggerFactory.getLogger("TCP")
    private lateinit var serverSocket: ServerSocket
    private lateinit var serverThread: Thread

    @Volatile
    private var stopped = false

    /**
     * Event subscribers for handling client sockets' data listeners.
     */
    val events = EventHub<RoomData>()

    /**
     * Stops the TCP server listening thread and waits for it to terminate.
     */
    fun stop() {
        logger.debug("stop")
        stopped = true
        SocketHelper.closeServerSocket(serverSocket)
        serverThread.join()
        logger.debug("stopped")
    }

    /**
     * Starts the TCP server listening thread.
     */
    fun start() {
        logger.debug("start on ${port}")
        serverSocket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())

        serverThread =
            thread {
                val allSockets = mutableSetOf<Socket>()
                try {
                    while (!stopped) {
                        val clientSocket = serverSocket.accept()
                        logger.debug("client accepted ${SocketHelper.formatAddress(clientSocket)}")
                        synchronized(allSockets) { allSockets.add(clientSocket) }
                        thread {
                            ClientHandler(clientSocket).serve()
                            synchronized(allSockets) { allSockets.remove(clientSocket) }
                        }
                    }
                } catch (e: Exception) {
                    if (!stopped) {
                        logger.error("server accept loop exception", e)
                    }
                } catch (t: Throwable) {
                    logger.error("server accept loop throwable", t)
                } finally {
                    synchronized(allSockets) {
                        allSockets.toList()
                    }.forEach { s ->
                        SocketHelper.closeSocket(s)
                    }
                }
            }
        logger.debug("started")
    }

    /**
     * Helpers for describing and quietly closing sockets.
     */
    companion object SocketHelper {
        /**
         * Returns a description for a socket.
         */
        private fun formatAddress(socket: Socket) = "${socket.inetAddress}:${socket.port}"

        /**
         * Closes a server socket, ignoring failures.
         */
        private fun closeServerSocket(socket: ServerSocket) {
            try {
                socket.close()
            } catch (_: Exception) {
            }
        }

        /**
         * Closes a socket, ignoring failures.
         */
        private fun closeSocket(socket: Socket) {
            try {
                socket.close()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Client handler encapsulating the loop for reading data from a socket and controlling its
     * lifecycle.
     */
    inner class ClientHandler(
        private val client: Socket,
    ) {
        private val input = client.source().buffer()

        @Volatile
        private var closed = false

        /**
         * Reads a message representing a JSON string.
         * Also copies everything read to the output stream for later sending to event hub subscribers.
         */
        private fun readMessage(stream: DataOutputStream): String {
            val lenHeader = input.readInt()
            stream.writeInt(lenHeader)
            val msgBytes = input.readByteArray(lenHeader.toLong())
            stream.write(msgBytes)
            val json = String(msgBytes, 0, lenHeader, Charsets.UTF_8)
            logger.debug("read json string $lenHeader ${SecretMasker.mask(json)}")
            return json
        }

        /**
         * Copies all records from the stream to the output stream.
         */
        private fun copyRecords(
            count: Int,
            stream: DataOutputStream,
        ) {
            if (count > 0) {
                repeat(count) {
                    val lenHeader = input.readInt()
                    stream.writeInt(lenHeader)
                    val buf = input.readByteArray(lenHeader.toLong())
                    stream.write(buf)
                }
            }
        }

        /**
         * Closes the client socket.
         */
        private fun close() {
            logger.debug("closing client ${SocketHelper.formatAddress(client)}")
            closed = true
            SocketHelper.closeSocket(client)
        }

        /**
         * Repeatedly reads, dispatches and copies data until the client socket is closed.
         */
        fun serve() {
            while (!closed) {
                try {
                    val outbuf = ByteArrayOutputStream()
                    val stream = DataOutputStream(outbuf)
                    val json = JSONObject(readMessage(stream))
                    val incarnationId = json.optString("incarnation")
                    val streamType = json.optString("stream")
                    val recordSeq = json.optLong("seq", 0)
                    val timestampMs = json.optLong("ts", 0)
                    val numRecords = json.optInt("nd", 0)
                    copyRecords(numRecords, stream)
                    events.notifyListeners(
                        RoomData(
                            incarnationId,
                            streamType,
                            recordSeq,
                            timestampMs,
                            outbuf.toByteArray(),
                        ),
                    )
                } catch (e: Exception) {
                    close()
                }
            }
        }
    }
}
