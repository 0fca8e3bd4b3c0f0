package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.Serializer;
import com.drarovan.base.serial.json.JsonDocumentReaderFactory;
import com.drarovan.base.serial.json.JsonOptions;

import java.io.IOException;
import java.nio.file.Files;

import unnamed.ContentFormat;
import unnamed.LayerEvents;
import unnamed.ObjectType2;

/**
 * Writes model objects as JSON documents and reads them back through the object types of a
 * project's modules: the document names its type, and the first of the project's types that it is
 * a kind of reads it.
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
		object.getObject().save(file.toFile(), JsonOptions.defaults());
	}

	@Override
	public Object load(final ContentFormat file) throws IOException, SerializationException {
		final byte[] content = Files.readAllBytes(file.toFile().toPath());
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
