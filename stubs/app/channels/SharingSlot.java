// Stand-in for the kotlinx.coroutines ProducerScope a callbackFlow frame keeps, under an invented
// name: hands on to the real ProducerScope.
package app.channels;

public interface SharingSlot extends kotlinx.coroutines.channels.ProducerScope<Object> {
}
