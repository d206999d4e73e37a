/*
 * Adapts a jsoup Consumer into a NodeVisitor. For each node entered during traversal, head
 * forwards the consumer, the node and its depth to a static helper on Element or Node.
 */
package app.dispatch;

import org.jsoup.helper.Consumer;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class NodeVisitorAdapter implements NodeVisitor {
   // selects which of the targets below is called
   public final int $method;
   public final Consumer consumer;

   public NodeVisitorAdapter(Consumer consumer, int method) {
      this.$method = method;
      this.consumer = consumer;
   }

   @Override
   public final void head(Node node, int depth) {
      // Only head is overridden, so nothing runs here when a node is left; code 0 selects Element
      // and any other value selects Node.
      switch(this.$method) {
      case 0:
         Element.c(this.consumer, node, depth);
         return;
      default:
         Node.a(this.consumer, node, depth);
      }
   }
}
