package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.Serializer;
import com.drarovan.base.serial.json.JsonDocumentReaderFactory;
import com.drarovan.base.serial.json.JsonOptions;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.Serializable;
import java.nio.file.Files;

import unnamed.ContentFormat;
import unnamed.LayerEvents;
import unnamed.ObjectType2;

/**
 * Writes model objects as JSON documents and reads them back through the object types of a
 * project's modules: the document names its type, and the first of the project's types that it is
 * a kind of reads it. An object that keeps its values in fields of its own and is Serializable (a
 * compiled program) is written with them by Java's object stream, which names its class.
 */
public class ProjectSerializer implements Serializer {
	private final LayerEvents project;

	public ProjectSerializer(final LayerEvents project) {
		this.project = project;
	}

	public LayerEvents getProject() {
		return project;
	}

	@Override
	public void save(final SerializableObject object, final ContentFormat file) throws IOException {
		if (object.getObject() instanceof Serializable) {
			try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file.toFile())))) {
				out.writeObject(object.getObject());
			}
			return;
		}
		object.getObject().save(file.toFile(), JsonOptions.defaults());
	}

	@Override
	public Object load(final ContentFormat file) throws IOException, SerializationException {
		final byte[] content = Files.readAllBytes(file.toFile().toPath());
		if (content.length > 1 && ((content[0] & 0xff) << 8 | content[1] & 0xff) == (ObjectStreamConstants.STREAM_MAGIC & 0xffff)) {
			// an object written with its fields; one of a class that changed since is an IOException
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(content))) {
				return in.readObject();
			} catch (final ClassNotFoundException e) {
				throw new SerializationException(e);
			}
		}
		for (final ObjectType2 type : project.getObjectTypes()) {
			try {
				return type.read(content, new JsonDocumentReaderFactory(), ReadOptions.DEFAULT).getObject();
			} catch (final UnexpectedObjectTypeException e) {
				// The document holds an object of another kind: the next type may read it.
			} catch (final SerializationException e) {
				throw e;
			} catch (final RuntimeException e) {
				throw e;
			} catch (final Exception e) {
				throw new SerializationException(e);
			}
		}
		throw new SerializationException("No object type of the project reads " + file.getLocation());
	}
}
