/*
 * Wraps method and params in an rpc message, sends it, and parses the answer.
 */
package unnamed;

import java.util.Map;

record gse(RpcMessageSender sender, RpcResponseParser parser) {
	Map call(String method, Map params) { return parser.parse(sender.send(Map.of("type", "rpc", "method", method, "params", params))); }
}
